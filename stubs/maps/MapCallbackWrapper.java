// Stand-in for the binder that carries an OnMapClickListener to the map host, which calls it
// (code 1) with the point tapped.
package maps;

import com.google.android.gms.maps.GoogleMap;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import parcels.ParcelHelper;

public final class MapCallbackWrapper extends Binder {
    final GoogleMap.OnMapClickListener listener;

    public MapCallbackWrapper(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any transaction code, not only 1, is taken as a map click here; the SDK's binder answers
        // only its known codes.
        data.enforceInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
        listener.onMapClick(ParcelHelper.readParcelable(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
