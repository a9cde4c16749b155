// Stand-in for the Mobile Ads flags: each flag holds its value; d, the path of the ad query page.
package com.google.android.gms.internal.ads;

public final class ci {
    public static final ci d = new ci("ads.example/query");
    public final Object a;

    public ci(Object a) {
        this.a = a;
    }

    public final Object m() {
        return a;
    }
}
