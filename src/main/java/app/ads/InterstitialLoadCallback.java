package app.ads;

import android.util.Log;

import app.AppDGController;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import adcore.MapReadyCallback;

import adload.LoadCallback;

import fullscreen.MapsInitializer;

import interstitial.AdLoader;

public final class InterstitialLoadCallback extends LoadCallback {

    public final int variant;
    public final LoadCallback outer;

    public InterstitialLoadCallback(LoadCallback outer, int variant) {
        super();
        this.variant = variant;
        this.outer = outer;
    }

    public final void handleLoaded(AdLoader ad)
    {
        switch (variant) {
            case 0: {
                Log.i("779_interNormal_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;
                MapsInitializer fullScreenContentCallback = ((HighFloorLoadCallback) ((InterstitialLoadCallback) outer).outer).delegate;
                if (fullScreenContentCallback == null) {
                    fullScreenContentCallback = AppDGController.defaultContentCallback;
                }
                ad.setContentCallback(fullScreenContentCallback);

                // the high floor callback that started the medium floor request
                LoadCallback outer = ((InterstitialLoadCallback) this.outer).outer;
                ((HighFloorLoadCallback) outer).dialog.dismiss();
                ad.show(((HighFloorLoadCallback) outer).activity);
                break;
            }
            default: {
                Log.i("779_interMediumFloor_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;
                HighFloorLoadCallback outer = (HighFloorLoadCallback) this.outer;
                // set full screen callback
                MapsInitializer callback = outer.delegate;
                if (callback == null) {
                    callback = AppDGController.defaultContentCallback;
                }
                ad.setContentCallback(callback);

                outer.dialog.dismiss();
                ad.show(outer.activity);
                break;
            }
        }
    }

    @Override
    public final void loadAd(MapReadyCallback adError)
    {
        switch (variant) {
            case 0: {
                Log.i("779_interNormal_", adError.message);
                ((HighFloorLoadCallback) ((InterstitialLoadCallback) outer).outer).dialog.dismiss();
                AppDGController.isInterstitialShowing = false;
                break;
            }
            default: {
                Log.i("779_interMediumFloor_", adError.message);
                HighFloorLoadCallback outer = (HighFloorLoadCallback) this.outer;
                AdLoader.load(outer.activity,
                        outer.activity.getString(R.string.interstitial),
                        outer.adRequest,
                        new InterstitialLoadCallback(this, 0));
                break;
            }
        }
    }

    @Override
    public final void onLoaded(Object loadedAd)
    {
        handleLoaded((AdLoader) loadedAd);
    }
}
