// Stand-in for the Mobile Ads timing reporter: b reports an elapsed time, p a failure.
package com.google.android.gms.internal.ads;

public interface lv0 {
    void b(int field, long value);

    void p(int code, long startTimeMillis, String message);
}
