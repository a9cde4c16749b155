// Stand-in for the Mobile Ads permission check: e, the status of the notification permission.
package com.google.android.gms.internal.ads;

import android.Manifest;
import android.content.Context;

public final class nn1 {
    public static int e(Context context) {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
    }
}
