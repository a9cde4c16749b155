// Stand-in for the Maps SDK's CameraUpdateFactory: l is newLatLngZoom, and the camera update it
// makes is an instance of this class.
package com.bumptech.glide;

import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    public final LatLng target;
    public final float zoom;

    d_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static d_2 l(LatLng target, float zoom) {
        return new d_2(target, zoom);
    }
}
