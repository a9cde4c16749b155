// Stand-in for the measurement log level table: levels 1 error, 2 warning, 3 info, 4 debug,
// 5 verbose (index level - 1) to the logger group that writes them.
package e6;

public final class e1_2 {
    public static final int[] a = {2, 3, 1, 4, 5};

    private e1_2() {}
}
