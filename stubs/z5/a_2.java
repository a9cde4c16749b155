// Stand-in for Play services' FusedLocationProviderClient: hands location updates on to Android's
// LocationManager and runs API calls (the settings check) through its GoogleApi base.
package z5;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import app.util.TypedDelegate;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;

public final class a_2 extends h5.f_2 {
    public final HashMap<LocationCallback, LocationListener> listeners = new HashMap<>();

    public a_2(Activity activity) {
        super(activity);
    }

    @Override
    public final j5.e_2 g() {
        return new x5.l_2(context);
    }

    /** Requests updates from the GPS and network providers; each fix reaches the callback as a result. */
    public final void e(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = location ->
                new TypedDelegate(LocationResult.create(Collections.singletonList(location))).i(callback);
        listeners.put(callback, listener);
        // Both providers are asked whatever the priority, and only the interval and minimum
        // distance are passed on; Play services' fused provider chooses its sources by priority
        // and honours the request's other limits.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, request.getIntervalMillis(),
                        request.getMinUpdateDistanceMeters(), listener, looper);
            }
        }
    }

    /** Removes the updates requested for this callback. */
    public final void d(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }
}
