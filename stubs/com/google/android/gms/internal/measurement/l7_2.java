// Stand-in for protobuf's Schema: writes a message's fields through a field writer.
package com.google.android.gms.internal.measurement;

import app.util.TypedDelegate;

public interface l7_2 {
    void b(Object message, TypedDelegate writer);
}
