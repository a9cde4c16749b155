// Stand-in for the Mobile Ads full-screen ad load callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    // Answers a load on the main looper, like the real SDK: the ad, or error 3 "No fill." when
    // the ad unit id is in AdRequest.noFill.
    public final void serve(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill.contains(adUnitId)) {
                onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
