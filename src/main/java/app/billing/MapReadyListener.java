/*
 * Handles the map-ready callback for the satellite compass fragment. It stores the delivered map
 * on the fragment, applies the map type saved in preferences and refreshes the fragment's color
 * filter. It then makes three calls in a row on the map's UI-settings delegate.
 */
package app.billing;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.ads.vc;

import com.google.android.gms.maps.OnMapReadyCallback;
import mapdelegate.UiSettingsDelegate;
import com.google.android.gms.maps.GoogleMap;
import mapsettings.MapUiSettings;

public final class MapReadyListener implements OnMapReadyCallback {
    /**
     * Fragment that this callback writes into; the same instance also supplies the preferences,
     * the context and later access to the map.
     */
    public final SatelliteCompassFragment fragment;

    public MapReadyListener(SatelliteCompassFragment satelliteCompassFragment) {
        this.fragment = satelliteCompassFragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMapLoader) {
        SatelliteCompassFragment satelliteCompassFragment = this.fragment;
        // Stored first because the three UI-settings blocks below reach the map through the
        // fragment's mapLoader field, not through the parameter.
        satelliteCompassFragment.mapLoader = googleMapLoader;
        // The saved mapType value goes straight to setMapType; MapsMenuListener checks the normal,
        // satellite, terrain and hybrid items for saved values 1 to 4.
        googleMapLoader.setMapType(satelliteCompassFragment.preferences.getInt(satelliteCompassFragment.context, "mapType"));
        SatelliteCompassFragment.updateColorFilter(satelliteCompassFragment);
        // Send "false" to the UI settings delegate for transaction codes 2, 4 and 5.
        MapUiSettings uiSettings = satelliteCompassFragment.mapLoader.getUiSettings();
        // Each block wraps RemoteException in the unchecked RuntimeRemoteException, so a failure
        // in one call ends onMapReady and skips the blocks after it.
        try {
            vc delegate = (UiSettingsDelegate) uiSettings.delegate;
            Parcel parcel = delegate.L1();
            parcel.writeInt(0);
            delegate.i3(parcel, 2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapUiSettings uiSettings2 = satelliteCompassFragment.mapLoader.getUiSettings();
        try {
            vc delegate = (UiSettingsDelegate) uiSettings2.delegate;
            Parcel parcel = delegate.L1();
            parcel.writeInt(0);
            delegate.i3(parcel, 4);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapUiSettings uiSettings3 = satelliteCompassFragment.mapLoader.getUiSettings();
        try {
            vc delegate = (UiSettingsDelegate) uiSettings3.delegate;
            Parcel parcel = delegate.L1();
            parcel.writeInt(0);
            delegate.i3(parcel, 5);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
