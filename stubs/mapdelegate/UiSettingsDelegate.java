// Stand-in for the Maps SDK's IUiSettingsDelegate proxy.
package mapdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc;

public final class UiSettingsDelegate extends vc {
    public UiSettingsDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
