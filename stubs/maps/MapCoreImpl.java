// Stand-in for the map fragment's lifecycle delegate: holds the proxy of the fragment's map
// delegate on the map host.
package maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.ads.vc;

import lifecycle.MapCore;
import com.google.android.gms.maps.OnMapReadyCallback;
import parcels.ParcelHelper;

public final class MapCoreImpl implements MapCore {
    public final vc delegate;

    public MapCoreImpl(vc delegate) {
        this.delegate = delegate;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            Parcel parcel = delegate.L1();
            ParcelHelper.writeCallback(parcel, new OnMapReadyWrapper(callback, 1));
            delegate.i3(parcel, 12);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
