// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks.
package j5;

import com.google.android.gms.common.ConnectionResult;

public interface b_2 {
    void e(ConnectionResult result);
}
