// Stand-in for measurement's cached configuration loader: y holds the loaded values (guarded by x),
// v clears the caches built on them, and z the listeners told of an update.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class z4_2 {
    public final Object x = new Object();
    public volatile Map<String, String> y;
    public final Runnable v;
    public final List<Object> z = new ArrayList<>();

    public z4_2(Runnable invalidate) {
        this.v = invalidate;
    }
}
