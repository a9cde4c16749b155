// Stand-in for the binder that carries an OnMyLocationButtonClickListener to the map host. The
// host keeps it; its placeholder map has no my-location button, so it is never called.
package maps;

import android.os.Binder;

import app.util.TypedDelegate;

public final class OnMapCallbackWrapper extends Binder {
    public final TypedDelegate listener;

    public OnMapCallbackWrapper(TypedDelegate listener) {
        this.listener = listener;
    }
}
