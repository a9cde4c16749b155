// Stand-in for the Mobile Ads interstitial ad: every load is served a placeholder ad, shown
// through its content.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.vd;

public final class InterstitialAd {
    public final vd content = new vd();

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.serve(adUnitId, new InterstitialAd());
    }

    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        content.callback = callback;
    }

    public final void show(Activity activity) {
        content.a(activity);
    }
}
