// Stand-in for Play services' DeferredLifecycleHelper: hands lifecycle actions to the delegate once
// it exists, queueing them and creating the delegate on first use.
package q5;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.TypedDelegate;

import java.util.LinkedList;

public abstract class a_2 {
    /** The lifecycle delegate, once created. */
    public c_2 a;
    /** Saved state handed in while there was no delegate. */
    public Bundle b;
    /** Actions waiting for the delegate. */
    public LinkedList<k_2> c = new LinkedList<>();

    /** Runs the action now, or queues it and creates the delegate, whose creation runs the queue. */
    public final void d(Bundle bundle, k_2 action) {
        if (a != null) {
            action.a();
            return;
        }
        c.add(action);
        if (bundle != null) {
            // Later bundles replace this one, while Play services' helper keeps a copy of the
            // first and merges later bundles into it.
            b = bundle;
        }
        createDelegate(new TypedDelegate(40, this));
    }

    /** With no delegate, drops the queued actions from the end back to the given lifecycle state. */
    public final void c(int state) {
        while (!c.isEmpty() && c.getLast().state() >= state) {
            c.removeLast();
        }
    }

    /** Creates the delegate and hands it to listener.onDelegateCreated. */
    protected abstract void createDelegate(TypedDelegate listener);

    /** Shown in the frame when no delegate could be created. */
    public static void b(FrameLayout frame) {
        TextView text = new TextView(frame.getContext());
        text.setText("Map unavailable");
        frame.addView(text);
    }
}
