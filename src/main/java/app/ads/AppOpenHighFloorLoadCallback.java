package app.ads;

import android.util.Log;

import app.AppDGController;
import app.AppOpenManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.internal.ads.ud;

import adcore.AdRequest;
import adcore.MapReadyCallback;

import adload.LoadCallback;

import java.util.Date;

public final class AppOpenHighFloorLoadCallback extends LoadCallback {

    public final int kind;
    public final AppOpenManager manager;
    public final AdRequest request;

    public AppOpenHighFloorLoadCallback(AppOpenManager manager, AdRequest request, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
        this.request = request;
    }

    public final void handleLoaded(ud ad)
    {
        switch (kind) {
            case 0: {
                manager.appOpenAd = ad;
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
    public final void loadAd(MapReadyCallback adError)
    {
        switch (kind) {
            case 0: {
                Log.e("771_fetchAdHighFloor", "Failed: " + adError.message);
                manager.appOpenAd = null;
                AdRequest request = this.request;
                AppDGController controller = manager.appController;
                ud.b(controller, controller.getString(R.string.openAppID_mf), request, new AppOpenHighFloorLoadCallback(manager, request, 1));
                break;
            }
            default: {
                Log.e("771_fetchAMediumFloor", "Failed: " + adError.message);
                manager.appOpenAd = null;
                AdRequest request = this.request;
                AppDGController controller = manager.appController;
                ud.b(controller, controller.getString(R.string.openAppID), request, new SplashAppOpenLoadCallback(0, manager));
                break;
            }
        }
    }

    @Override
    public final void onLoaded(Object loadedAd)
    {
        handleLoaded((ud) loadedAd);
    }
}
