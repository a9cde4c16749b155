// Stand-in for Play Billing's shaded RegularImmutableList; x is the empty list.
package com.google.android.gms.internal.play_billing;

public final class j_2 extends f_2 {
    public static final j_2 x = new j_2();
}
