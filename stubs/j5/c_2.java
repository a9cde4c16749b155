// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package j5;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void f0(ConnectionResult result);
}
