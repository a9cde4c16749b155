// Stand-in for the Mobile Ads ad request. Every load is served a placeholder ad, except that the
// ad unit ids a test puts in noFill answer "no fill".
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final Set<String> noFill = new HashSet<>();
    public final p4.b2_2 params;

    public AdRequest(p4.b2_2 params) {
        this.params = params;
    }
}
