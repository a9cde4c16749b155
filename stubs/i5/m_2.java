// Stand-in for Play services' RemoteCall: runs an API call on a connected client and settles the
// call's task.
package i5;

import android.os.RemoteException;

public interface m_2 {
    void k(j5.j_2 client, Object taskSource) throws RemoteException;
}
