/*
 * Forwards each map tap to the fragment's marker and ignores where the tap landed.
 */
package listeners;

import app.billing.LocationInfoFragment;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;

/**
 * Click listener of the location info map. A tap on the map closes the marker's info window, so
 * the altitude title is shown again.
 */
public final class MapSettingsListener implements GoogleMap.OnMapClickListener {
    public final LocationInfoFragment fragment;

    public MapSettingsListener(LocationInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng point) {
        // A tap while marker is null does nothing.
        if (fragment.marker != null) {
            fragment.marker.show();
        }
    }
}
