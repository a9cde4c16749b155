// Stand-in for the Maps SDK's Marker: the client face of one marker on the map host.
package markers;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.ads.vc;

import parcels.MarkerDelegate;
import parcels.MarkerDelegateProxy;

public final class MarkerWrapper {
    public final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    /** showInfoWindow: the marker's title is shown on the map. */
    public void show() {
        try {
            vc proxy = (MarkerDelegateProxy) delegate;
            proxy.i3(proxy.L1(), 11);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
