// Stand-in for Play Billing's AcknowledgePurchaseParams (t is the purchase token).
package com.google.android.gms.internal.ads;

public final class g0_2 {
    public String t;

    public g0_2(int unused) {
    }
}
