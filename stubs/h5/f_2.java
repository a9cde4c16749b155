// Stand-in for Play services' GoogleApi: connects one client of its API and runs the calls queued
// on it once the client reports that it is connected.
package h5;

import android.content.Context;
import android.os.RemoteException;

import app.util.TypedDelegate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public abstract class f_2 implements i5.d_2 {
    public final Context context;
    public j5.e_2 client;
    public final ArrayList<i5.m_2> calls = new ArrayList<>();
    public final ArrayList<TaskCompletionSource> sources = new ArrayList<>();

    public f_2(Context context) {
        this.context = context;
    }

    /** Builds the client of this API. */
    public abstract j5.e_2 g();

    /** Queues the call, connecting the client first when there is none; its task ends with the call. */
    public final Task c(int method, i5.m_2 call) {
        TaskCompletionSource source = new TaskCompletionSource();
        calls.add(call);
        sources.add(source);
        if (client == null) {
            client = g();
            client.callbacks = new TypedDelegate(5, this);
            client.a(new TypedDelegate(6, client));
        } else if (client.connected) {
            // Queued calls run here on the caller's thread, while GoogleApi hands them to its
            // manager's own handler thread.
            Y();
        }
        return source.getTask();
    }

    @Override
    public final void Y() {
        while (!calls.isEmpty()) {
            TaskCompletionSource source = sources.remove(0);
            try {
                calls.remove(0).k(client, source);
            } catch (RemoteException e) {
                source.setException(e);
            }
        }
    }

    @Override
    public final void W(int cause) {
        // The connection is gone, so the next call connects a new client.
        client = null;
    }
}
