/*
 * Handles the medium-floor and normal-floor steps of the interstitial chain started by
 * HighFloorLoadCallback. Variant 1 holds that HighFloorLoadCallback as outer. Variant 0 holds the
 * variant 1 callback, so it reaches the same object through outer.outer. On load, either variant
 * sets the shared showing flag, attaches the delegate or the default callback, dismisses the
 * dialog and shows the ad. A variant 1 failure loads the interstitial unit with variant 0, and a
 * variant 0 failure ends the chain.
 */
package app.ads;

import android.util.Log;

import app.AppDGController;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {

    /**
     * Only 0 is tested; any other value takes the medium-floor branch, which assumes outer is a
     * HighFloorLoadCallback.
     */
    public final int variant;
    public final AdLoadCallback outer;

    public InterstitialLoadCallback(AdLoadCallback outer, int variant) {
        super();
        this.variant = variant;
        this.outer = outer;
    }

    public final void handleLoaded(InterstitialAd ad)
    {
        switch (variant) {
            case 0: {
                Log.i("779_interNormal_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;
                // Two hops: this.outer is the variant 1 callback, and its outer is the
                // HighFloorLoadCallback that holds the delegate, dialog and activity.
                FullScreenContentCallback fullScreenContentCallback = ((HighFloorLoadCallback) ((InterstitialLoadCallback) outer).outer).delegate;
                if (fullScreenContentCallback == null) {
                    fullScreenContentCallback = AppDGController.defaultContentCallback;
                }
                ad.setFullScreenContentCallback(fullScreenContentCallback);

                // the high floor callback that started the medium floor request
                AdLoadCallback outer = ((InterstitialLoadCallback) this.outer).outer;
                ((HighFloorLoadCallback) outer).dialog.dismiss();
                ad.show(((HighFloorLoadCallback) outer).activity);
                break;
            }
            default: {
                Log.i("779_interMediumFloor_", "onAdLoaded");
                AppDGController.isInterstitialShowing = true;
                HighFloorLoadCallback outer = (HighFloorLoadCallback) this.outer;
                // set full screen callback
                FullScreenContentCallback callback = outer.delegate;
                if (callback == null) {
                    callback = AppDGController.defaultContentCallback;
                }
                ad.setFullScreenContentCallback(callback);

                outer.dialog.dismiss();
                ad.show(outer.activity);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        switch (variant) {
            case 0: {
                // Last step of the chain: only the dialog is dismissed and the flag cleared, so no
                // ad is shown and the delegate's callbacks never run.
                Log.i("779_interNormal_", adError.message);
                ((HighFloorLoadCallback) ((InterstitialLoadCallback) outer).outer).dialog.dismiss();
                AppDGController.isInterstitialShowing = false;
                break;
            }
            default: {
                Log.i("779_interMediumFloor_", adError.message);
                HighFloorLoadCallback outer = (HighFloorLoadCallback) this.outer;
                // Passing this makes the normal-floor callback's outer the variant 1 callback,
                // which is what the two-hop casts in variant 0 expect.
                InterstitialAd.load(outer.activity,
                        outer.activity.getString(R.string.interstitial),
                        outer.adRequest,
                        new InterstitialLoadCallback(this, 0));
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd)
    {
        handleLoaded((InterstitialAd) loadedAd);
    }
}
