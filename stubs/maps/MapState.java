// Stand-in for the map fragment's lifecycle helper: the map core once the fragment's view exists,
// and the ready listeners that wait for it until then.
package maps;

import java.util.ArrayList;
import java.util.List;

import lifecycle.MapCore;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapState {
    public MapCore core;
    public final List<OnMapReadyCallback> readyListeners = new ArrayList<>();
}
