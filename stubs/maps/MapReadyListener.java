// Stand-in for the Maps SDK's OnMapReadyCallback under the name the location info screen uses.
package maps;

import mapcallback.MapReadyCallback;

public interface MapReadyListener extends MapReadyCallback {
}
