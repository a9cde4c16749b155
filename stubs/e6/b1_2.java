// Stand-in for the measurement component that owns the log.
package e6;

public final class b1_2 {
    public final m0_2 log = new m0_2();

    public m0_2 i() {
        return log;
    }
}
