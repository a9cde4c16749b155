// Stand-in for the Maps SDK's IUiSettingsDelegate proxy, as the location info screen names it.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc;

public final class MapOptionsDelegate extends vc {
    public MapOptionsDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
