// Stand-in for the Mobile Ads interstitial ad: every load is served a placeholder ad, shown
// through its content.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.AdRequest;

import com.google.android.gms.internal.ads.vd;

import fullscreen.MapsInitializer;

public final class AdLoader {
    public final vd content = new vd();

    public static void load(Context context, String adUnitId, AdRequest request, k4.a_2 callback) {
        callback.serve(adUnitId, new AdLoader());
    }

    public final void setContentCallback(MapsInitializer callback) {
        content.t = callback;
    }

    public final void show(Activity activity) {
        content.a(activity);
    }
}
