// Stand-in for the Mobile Ads banner view: every load is served a placeholder ad, the word "Ad",
// or "no fill" for the ad unit ids in AdRequest.noFill; the listener hears of it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    public String adUnitId;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public final void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Mobile Ads, an unset ad unit id still loads, and a missing listener throws
     * NullPointerException on the main looper.
     */
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill.contains(adUnitId)) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                setText("Ad");
                listener.onAdLoaded();
            }
        });
    }

    public final void destroy() {
        setText(null);
    }
}
