/*
 * Callback for an app-open ad load whose behaviour depends on kind, with all fields fixed at
 * construction. Kind 0 serves the splash screen: a loaded ad gets the full-screen callback held in
 * payload and is shown at once, while a failed load retries with a second ad unit id and the
 * request held in extra. Any other kind passes both outcomes to an le0 owner, with extra and
 * payload given as strings. Each branch casts the fields to the types it expects, so the
 * constructor arguments must match the kind.
 */
package activity;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final Object payload;
    public final Object owner;
    public final Object extra;
    public final int kind;

    public AdLoadCallback(Object owner, Object extra, Object payload, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = this.kind;
        Object object = this.owner;
        switch (i) {
            case 0: {
                SplashDGActivity splashDGActivity = (SplashDGActivity) object;
                // Retries with openAppID_mf and the same request. ConsentPhaseTask first loads
                // with openAppID_hf, so this is the fallback unit id. The retry reports to a new
                // SplashAppOpenLoadCallback that wraps this callback.
                AppOpenAd.load(splashDGActivity.self, splashDGActivity.getString(R.string.openAppID_mf), (i4.g_2) this.extra,
                        new app.ads.SplashAppOpenLoadCallback(2, this));
                return;
            }
            default:
                ((le0) object).i4(le0.h4(error), (String) this.payload);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        int i = this.kind;
        Object object = this.owner;
        Object data = this.payload;
        switch (i) {
            case 0: {
                AppOpenAd ad = (AppOpenAd) loaded;
                FullScreenContentCallback callback = (FullScreenContentCallback) data;
                // The callback is attached before show so that the ad's full-screen events reach
                // it from the start.
                ad.content.callback = callback;
                ad.show(((SplashDGActivity) object).self);
                return;
            }
            default: {
                AppOpenAd ad = (AppOpenAd) loaded;
                String str = (String) data;
                ((le0) object).d4(ad, (String) this.extra, str);
                return;
            }
        }
    }
}
