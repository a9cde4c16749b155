// Stand-in for the Mobile Ads error of gathering the ad data.
package com.google.android.gms.internal.ads;

public final class fb extends Exception {
    public fb(String message) {
        super(message);
    }
}
