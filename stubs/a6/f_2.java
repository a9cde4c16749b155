// Stand-in for the binder that carries an OnMapReadyCallback to the map host: the host calls it
// (code 1) with the map's binder, which reaches the listener as a GoogleMap.
package a6;

import android.os.Binder;
import android.os.Parcel;

import delegates.MapDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

public class f_2 extends Binder {
    public final OnMapReadyCallback listener;

    /** kind is 0 from a MapView and 1 from a map fragment; the host answers both alike. */
    public f_2(OnMapReadyCallback listener, int kind) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is taken as the ready call, with no check for code 1.
        data.enforceInterface("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        listener.onMapReady(new GoogleMap(new MapDelegate(data.readStrongBinder())));
        reply.writeNoException();
        return true;
    }
}
