// Stand-in for MapView's deferred lifecycle helper: its delegate is a map from the in-process map
// host, shown inside the MapView; getMapAsync calls made before that wait in i.
package a6;

import com.google.android.gms.maps.MapsInitializer;
import android.view.ViewGroup;

import app.util.TypedDelegate;

import com.google.android.gms.internal.ads.vc;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.OnMapReadyCallback;
import maps.MapHost;

public final class h_2 extends q5.a_2 {
    final ViewGroup view;
    public final List<OnMapReadyCallback> i = new ArrayList<>();

    public h_2(ViewGroup view) {
        this.view = view;
    }

    @Override
    protected void createDelegate(TypedDelegate listener) {
        MapsInitializer.initialize(view.getContext());
        MapHost map = new MapHost(view.getContext());
        view.addView(map);
        String descriptor = "com.google.android.gms.maps.internal.IMapViewDelegate";
        g_2 delegate = new g_2(new vc(map.container(descriptor, 9), descriptor));
        listener.onDelegateCreated(delegate);
        for (OnMapReadyCallback callback : i) {
            delegate.getMapAsync(callback);
        }
        i.clear();
    }
}
