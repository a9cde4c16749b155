// Stand-in for the Mobile Ads relay that loads ads for requests by id: it keeps each loaded ad
// with its placement, and each load error, under the id of its request.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.LoadAdError;

public final class le0 {
    public final Map<String, Object> ads = new HashMap<>();
    public final Map<String, String> placements = new HashMap<>();
    public final Map<String, String> errors = new HashMap<>();

    public static String h4(LoadAdError error) {
        return error.code + ": " + error.message;
    }

    public final void i4(String error, String requestId) {
        errors.put(requestId, error);
    }

    public final void d4(Object ad, String placement, String requestId) {
        ads.put(requestId, ad);
        placements.put(requestId, placement);
    }
}
