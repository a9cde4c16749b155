// Stand-in for the Mobile Ads ad data: b gathers the device signals, d adds them to an ad URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

public final class eb {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static final class Signals {
        public final String e(Context context) throws fb {
            if (context == null) {
                throw new fb("No context");
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }
    }
}
