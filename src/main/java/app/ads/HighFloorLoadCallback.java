package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.AppDGController;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import adcore.AdRequest;
import adcore.MapReadyCallback;

import adload.LoadCallback;

import fullscreen.MapsInitializer;

import interstitial.AdLoader;

public final class HighFloorLoadCallback extends LoadCallback {

    public final MapsInitializer delegate;
    public final Dialog dialog;
    public final Activity activity;
    public final AdRequest adRequest;

    public HighFloorLoadCallback(AppOpenFullScreenCallback show, Dialog adLoadingDialog, Activity currentActivity, AdRequest request) {
        super();
        this.delegate = show;
        this.dialog = adLoadingDialog;
        this.activity = currentActivity;
        this.adRequest = request;
    }

    @Override
    public final void loadAd(MapReadyCallback adError) {
        Log.e("779_interHighFloor_", adError.message);
        AdLoader.load(activity, activity.getString(R.string.interstitial_mf), adRequest, new InterstitialLoadCallback(this, 1));
    }

    @Override
    public final void onLoaded(Object loadedAd) {
        AdLoader ad = (AdLoader) loadedAd;

        Log.d("779_interHighFloor_", "onAdLoaded");
        AppDGController.isInterstitialShowing = true;
        MapsInitializer fullScreenContentCallback = delegate;
        if (fullScreenContentCallback == null) {
            fullScreenContentCallback = AppDGController.defaultContentCallback;
        }
        ad.setContentCallback(fullScreenContentCallback);
        dialog.dismiss();
        ad.show(activity);
    }
}
