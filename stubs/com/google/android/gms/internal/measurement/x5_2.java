// Stand-in for measurement's protobuf ByteString: the bytes as protobuf-javalite's ByteString.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

public final class x5_2 {
    public final ByteString a;

    public x5_2(byte[] bytes) {
        this.a = ByteString.copyFrom(bytes);
    }
}
