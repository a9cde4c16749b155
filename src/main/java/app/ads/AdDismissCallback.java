/*
 * Sets AppDGController.isInterstitialShowing back to false both when a full-screen ad is dismissed
 * and when it fails to show, so neither outcome leaves it set.
 */
package app.ads;

import app.AppDGController;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent()
    {
        AppDGController.isInterstitialShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error)
    {
        AppDGController.isInterstitialShowing = false;
    }
}
