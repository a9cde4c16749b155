// Stand-in for the measurement worker: bound to the thread that created it; r() checks that a
// call runs there.
package e6;

public final class f1_2 {
    private final Thread worker = Thread.currentThread();

    public void r() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
