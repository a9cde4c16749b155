// Stand-in for the Mobile Ads app-open ad: every load is served a placeholder ad, shown through
// its content b.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adcore.AdRequest;

public final class ud {
    public final vd b = new vd();

    public static void b(Context context, String adUnitId, AdRequest request, k4.a_2 callback) {
        callback.serve(adUnitId, new ud());
    }

    public final void c(Activity activity) {
        b.a(activity);
    }
}
