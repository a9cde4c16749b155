// Stand-in for the binder that carries an OnMapLoadedCallback to the map host, which calls it
// (code 1) once the map has loaded.
package maps;

import com.google.android.gms.maps.GoogleMap;
import android.os.Binder;
import android.os.Parcel;

public final class MapLoadedWrapper extends Binder {
    final GoogleMap.OnMapLoadedCallback callback;

    public MapLoadedWrapper(GoogleMap.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code calls onMapLoaded here, not only code 1 as the SDK's binder does.
        data.enforceInterface("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        callback.onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
