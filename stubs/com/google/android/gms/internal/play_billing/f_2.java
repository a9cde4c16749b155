// Stand-in for Play Billing's shaded ImmutableList; only the empty list (u) is used.
package com.google.android.gms.internal.play_billing;

public class f_2 extends d_2 {
    public static final f_2 u = new f_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
