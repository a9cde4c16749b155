// Stand-in for the Maps SDK's IMarkerDelegate proxy: sends marker calls to the map host's marker.
package parcels;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc;

public final class MarkerDelegateProxy extends vc implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
