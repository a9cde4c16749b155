// Stand-in for the Mobile Ads singletons: A, the one instance; c, its utilities.
package o4;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final s4.k0_2 c = new s4.k0_2();
}
