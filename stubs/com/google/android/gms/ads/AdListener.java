// Stand-in for the Mobile Ads banner listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded();
}
