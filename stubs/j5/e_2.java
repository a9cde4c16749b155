// Stand-in for Play services' BaseGmsClient: binds its service (in process here), reports the
// binding and tells its callbacks once it is connected.
package j5;

import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Set;

public abstract class e_2 implements j_2 {
    public d_2 callbacks;
    public c_2 p;
    public IInterface service;
    public boolean connected;

    /** Binds the service and returns its interface. */
    public abstract IInterface r();

    /** Binds the service and reports the binding to progress. */
    public final void a(b_2 progress) {
        // Binding happens in the calling thread and always reports SUCCESS here, while
        // BaseGmsClient binds asynchronously and can report a failed connection.
        service = r();
        progress.e(new ConnectionResult(ConnectionResult.SUCCESS));
    }

    /** Opens the session on the bound service; the client is then connected. */
    public final void f(Object accountAccessor, Set scopes) {
        connected = true;
        callbacks.Y();
    }

    public final Set p() {
        return Collections.emptySet();
    }

    public final void j() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public final IInterface q() {
        j();
        return service;
    }
}
