package app.ads;

import app.AppDGController;

import adcore.AdError;

import fullscreen.MapsInitializer;

public final class AdDismissCallback extends MapsInitializer {
    public AdDismissCallback() {
        super(null);
    }

    @Override
    public final void onAdDismissed()
    {
        AppDGController.isInterstitialShowing = false;
    }

    @Override
    public final void onAdFailedToShow(AdError error)
    {
        AppDGController.isInterstitialShowing = false;
    }
}
