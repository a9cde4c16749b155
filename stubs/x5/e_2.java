// Stand-in for Play services' location manager service proxy.
package x5;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vc;

public final class e_2 extends vc {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public e_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
