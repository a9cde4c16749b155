// Stand-in for the measurement clock; its readers take the time from System.currentTimeMillis().
package n5;

public final class b_2 {}
