// Stand-in for DeferredLifecycleHelper's queued action.
package q5;

public interface k_2 {
    /** The lifecycle state the action brings the delegate to. */
    int state();

    void a();
}
