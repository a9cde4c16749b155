// Stand-in for Play services' location manager service, in process: answers the location settings
// check (code 63) from the providers' states in Android's LocationManager.
package x5;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;

import java.util.List;

public final class n_2 extends Binder {
    public final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 63) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(e_2.DESCRIPTOR);
        // Presence flag: the caller has already checked that the request is set.
        data.readInt();
        z5.c_2 request = new z5.c_2(data);
        IBinder callbacks = data.readStrongBinder();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // A high accuracy request needs GPS; any other is met by either provider.
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.requests) {
            needsGps |= locationRequest.getPriority() == Priority.PRIORITY_HIGH_ACCURACY;
        }
        // On failure the resolution opens the system location settings screen, where Play
        // services' resolution shows its own dialog to turn location on.
        Status status = (needsGps ? gps : gps || network) ? Status.RESULT_SUCCESS
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        List<String> providers = manager.getAllProviders();
        // BLE is always reported as absent and unusable, while Play services reports whether the
        // device has BLE and can use it.
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false);
        Parcel result = Parcel.obtain();
        try {
            result.writeInterfaceToken(k_2.DESCRIPTOR);
            result.writeInt(1);
            new LocationSettingsResult(status, states).writeToParcel(result, 0);
            callbacks.transact(1, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }
}
