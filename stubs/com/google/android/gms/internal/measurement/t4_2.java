// Stand-in for measurement's cached flag values: a is set when the flags' source reports a change,
// marking the cached values stale.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t4_2 {
    public final AtomicBoolean a = new AtomicBoolean();
}
