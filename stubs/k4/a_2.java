// Stand-in for the Mobile Ads full-screen ad load callback.
package k4;

import android.os.Handler;
import android.os.Looper;

import adcore.AdRequest;

public abstract class a_2 {
    public abstract void k(i4.k_2 error);

    public abstract void m(Object ad);

    // Answers a load on the main looper, like the real SDK: the ad, or error 3 "No fill." when
    // the ad unit id is in AdRequest.noFill.
    public final void serve(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill.contains(adUnitId)) {
                k(new i4.k_2(3, "No fill."));
            } else {
                m(ad);
            }
        });
    }
}
