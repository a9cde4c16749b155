// Stand-in for the Maps SDK's OnMapReadyCallback.
package mapcallback;

import maps.MapLoader;

public interface MapReadyCallback {
    void onMapReady(MapLoader map);
}
