// Stand-in for the binder that carries a map fragment's OnMapReadyCallback to the map host.
package maps;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class OnMapReadyWrapper extends a6.f_2 {
    public OnMapReadyWrapper(OnMapReadyCallback listener, int kind) {
        super(listener, kind);
    }
}
