// Stand-in for Play Billing's billing service connection. It speaks no Play billing protocol, so
// even a bound service leaves billing unavailable: it unbinds and reports that to the setup listener.
package u2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import callbacks.ActivityCallbacks;

public final class j_2 implements ServiceConnection {
    public final b_2 client;
    public final ActivityCallbacks listener;

    public j_2(b_2 client, ActivityCallbacks listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        client.e.unbindService(this);
        client.g(k_2.a(41, 6, m_2.c));
        listener.r(m_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
