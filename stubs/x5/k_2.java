// Stand-in for Play services' settings callbacks binder: hands the result that the location
// service sends back to its result callback.
package x5;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public final class k_2 extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.ISettingsCallbacks";
    public final f_2 callback;

    public k_2(f_2 callback) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // Presence flag: the service always sends a result.
        data.readInt();
        callback.c(LocationSettingsResult.CREATOR.createFromParcel(data));
        return true;
    }
}
