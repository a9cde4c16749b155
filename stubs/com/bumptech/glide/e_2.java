// Stand-in for the Mobile Ads error log helper.
package com.bumptech.glide;

import android.util.Log;

public final class e_2 {
    public static void i0(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
