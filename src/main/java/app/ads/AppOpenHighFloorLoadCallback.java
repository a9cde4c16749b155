/*
 * Loads app-open ads for AppOpenManager down a chain of ad units, falling back one step on each
 * failure. Kind 0 is the high-floor step; its failure requests openAppID_mf with a kind 1
 * callback. Kind 1's failure requests openAppID with a kind 0 SplashAppOpenLoadCallback, which
 * ends the chain. Any success stores the ad and its load time in the manager.
 */
package app.ads;

import android.util.Log;

import app.AppDGController;
import app.AppOpenManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import java.util.Date;

public final class AppOpenHighFloorLoadCallback extends AdLoadCallback {

    public final int kind;
    public final AppOpenManager manager;
    public final AdRequest request;

    public AppOpenHighFloorLoadCallback(AppOpenManager manager, AdRequest request, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
        this.request = request;
    }

    public final void handleLoaded(AppOpenAd ad)
    {
        switch (kind) {
            case 0: {
                manager.appOpenAd = ad;
                // Epoch milliseconds at load time, kept beside the ad in the manager.
                manager.loadTime = (new Date()).getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                break;
            }
            default: {
                manager.appOpenAd = ad;
                manager.loadTime = (new Date()).getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        switch (kind) {
            case 0: {
                Log.e("771_fetchAdHighFloor", "Failed: " + adError.message);
                // The manager is left holding no ad while the next, lower floor is loading.
                manager.appOpenAd = null;
                AdRequest request = this.request;
                AppDGController controller = manager.appController;
                // Reuses the same AdRequest, and uses the application controller as the context
                // for the medium-floor attempt.
                AppOpenAd.load(controller, controller.getString(R.string.openAppID_mf), request, new AppOpenHighFloorLoadCallback(manager, request, 1));
                break;
            }
            default: {
                Log.e("771_fetchAMediumFloor", "Failed: " + adError.message);
                manager.appOpenAd = null;
                AdRequest request = this.request;
                AppDGController controller = manager.appController;
                AppOpenAd.load(controller, controller.getString(R.string.openAppID), request, new SplashAppOpenLoadCallback(0, manager));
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
