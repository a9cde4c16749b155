/*
 * Loads app-open ads in three roles chosen by kind. Kind 0 is the last step of AppOpenManager's
 * floor chain and only stores the ad and its load time, or clears the ad. The other kinds serve
 * the splash screen. The default role holds an activity.AdLoadCallback: on load it shows the ad at
 * once with that callback's payload as the full-screen callback, and on failure it retries
 * openAppID with a kind 1 callback that wraps itself. Kind 1 reaches the same AdLoadCallback
 * through target.target and shows the ad the same way; if it fails, it shows a toast and opens the
 * main activity.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.AppOpenManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.vd;

import activity.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

public final class SplashAppOpenLoadCallback extends com.google.android.gms.ads.AdLoadCallback {

    public final int kind;
    public final Object target;

    public SplashAppOpenLoadCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void handleLoaded(AppOpenAd ad)
    {
        // Read for every kind, but only the splash roles write its callback before show.
        vd content = ad.content;
        switch (kind) {
            case 0: {
                AppOpenManager manager = (AppOpenManager) target;
                manager.appOpenAd = ad;
                manager.loadTime = (new Date()).getTime();
                Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
                break;
            }
            case 1: {
                // target is the default-role SplashAppOpenLoadCallback that issued this retry, and
                // its target is the AdLoadCallback that carries payload and owner.
                AdLoadCallback callback = (AdLoadCallback) ((SplashAppOpenLoadCallback) target).target;
                content.callback = (FullScreenContentCallback) callback.payload;
                ad.show(((SplashDGActivity) callback.owner).self);
                break;
            }
            default: {
                content.callback = (FullScreenContentCallback) ((AdLoadCallback) target).payload;
                ad.show(((SplashDGActivity) ((AdLoadCallback) target).owner).self);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        switch (kind) {
            case 0: {
                ((AppOpenManager) target).appOpenAd = null;
                Log.e("771_fetchAdNormalFloor", "Failed: " + adError.message);
                break;
            }
            case 1: {
                Toast.makeText((SplashDGActivity) ((AdLoadCallback) ((SplashAppOpenLoadCallback) target).target).owner, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                ((SplashDGActivity) ((AdLoadCallback) ((SplashAppOpenLoadCallback) target).target).owner).openMainActivity();
                break;
            }
            default: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SplashDGActivity activity = (SplashDGActivity) callback.owner;
                // The retry reuses the AdRequest held in extra, and passing this lets kind 1 reach
                // the same AdLoadCallback.
                AppOpenAd.load(activity.self, activity.getString(R.string.openAppID), (AdRequest) callback.extra, new SplashAppOpenLoadCallback(1, this));
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd)
    {
        handleLoaded((AppOpenAd) loadedAd);
    }
}
