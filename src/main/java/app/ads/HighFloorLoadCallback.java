/*
 * Starts the interstitial chain. When the high-floor ad loads, the loading dialog is dismissed and
 * the ad is shown at once over the current activity. On failure it requests interstitial_mf with a
 * variant 1 InterstitialLoadCallback, which keeps this object to reach the dialog, activity,
 * request and delegate.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.AppDGController;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class HighFloorLoadCallback extends AdLoadCallback {

    public final FullScreenContentCallback delegate;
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
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("779_interHighFloor_", adError.message);
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_mf), adRequest, new InterstitialLoadCallback(this, 1));
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;

        Log.d("779_interHighFloor_", "onAdLoaded");
        // The flag is set before show, so it is already raised while the ad is on screen.
        AppDGController.isInterstitialShowing = true;
        FullScreenContentCallback fullScreenContentCallback = delegate;
        // A null delegate falls back to AppDGController.defaultContentCallback, so the shown ad
        // always has a content callback.
        if (fullScreenContentCallback == null) {
            fullScreenContentCallback = AppDGController.defaultContentCallback;
        }
        ad.setFullScreenContentCallback(fullScreenContentCallback);
        // The dialog is dismissed first so it does not stay over the ad.
        dialog.dismiss();
        ad.show(activity);
    }
}
