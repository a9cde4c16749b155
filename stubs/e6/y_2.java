// Stand-in for a measurement config flag with its default value; W is the age in milliseconds
// after which a stored event has expired.
package e6;

public final class y_2 {
    public static final y_2 W = new y_2(24L * 60 * 60 * 1000);

    public final long a;

    public y_2(long defaultValue) {
        this.a = defaultValue;
    }
}
