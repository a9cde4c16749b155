// Stand-in for the Maps SDK's IGoogleMapDelegate proxy.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc;

public final class MapDelegate extends vc {
    public MapDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
