// Stand-in for the map fragment's lifecycle delegate: holds the proxy of the fragment's map
// delegate on the map host.
package maps;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.q_2;

import com.google.android.gms.internal.ads.vc;

import lifecycle.MapCore;
import mapcallback.MapReadyCallback;
import parcels.ParcelHelper;

public final class MapCoreImpl implements MapCore {
    public final vc delegate;

    public MapCoreImpl(vc delegate) {
        this.delegate = delegate;
    }

    public void getMapAsync(MapReadyCallback callback) {
        try {
            Parcel parcel = delegate.L1();
            ParcelHelper.writeCallback(parcel, new OnMapReadyWrapper(callback, 1));
            delegate.i3(parcel, 12);
        } catch (RemoteException e) {
            throw new q_2(e);
        }
    }
}
