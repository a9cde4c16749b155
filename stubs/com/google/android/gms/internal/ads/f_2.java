// Stand-in for an ads component with its latency logger A, which records each timed step: d a
// completed step, e a failed one with its message.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final Latency A = new Latency();

    public static final class Latency {
        public final List<String> entries = new ArrayList<>();

        public void d(int code, long elapsedMillis) {
            entries.add(code + " " + elapsedMillis + " ms");
        }

        public void e(int code, long elapsedMillis, Throwable error, String detail, String message) {
            entries.add(code + " " + elapsedMillis + " ms failed: " + message);
        }
    }
}
