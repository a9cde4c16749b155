/*
 * Hands control to the fragment when the map reports that it has finished loading.
 */
package mapping;

import app.billing.LocationInfoFragment;

import com.google.android.gms.maps.GoogleMap;

/**
 * The location info map's loaded callback (kind 22). A new altitude marker is shown only once the
 * map has loaded, so this sets mapReady and adds or updates the marker for the current location.
 */
public final class MapCallbackTask implements GoogleMap.OnMapLoadedCallback {
    public final LocationInfoFragment fragment;

    public MapCallbackTask(LocationInfoFragment fragment, GoogleMap map, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded() {
        // mapReady is set before updateAltitude, so that call already sees the map as ready.
        fragment.mapReady = true;
        fragment.updateAltitude();
    }
}
