// Stand-in for the Maps SDK's CameraUpdate: the target and zoom that CameraUpdateFactory.newLatLngZoom
// makes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
