// Stand-in for the Maps SDK's SupportMapFragment: its view holds one map from the in-process map
// host. The map core is made with the view, and the ready listeners queued in state before that
// are handed the map then.
package maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.vc;

import com.google.android.gms.maps.OnMapReadyCallback;

public class BaseMapFragment extends Fragment {
    public final MapState state = new MapState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is ignored, so each new view starts with a fresh map host, while
        // SupportMapFragment passes it on to restore map state.
        FrameLayout frame = new FrameLayout(getHostContext());
        MapHost map = new MapHost(getHostContext());
        frame.addView(map);
        String descriptor = "com.google.android.gms.maps.internal.IMapFragmentDelegate";
        MapCoreImpl core = new MapCoreImpl(new vc(map.container(descriptor, 12), descriptor));
        state.core = core;
        for (OnMapReadyCallback listener : state.readyListeners) {
            core.getMapAsync(listener);
        }
        state.readyListeners.clear();
        return frame;
    }

    /** The view the map sits in. */
    public View getContentView() {
        return getView();
    }

    public Context getHostContext() {
        return getContext();
    }
}
