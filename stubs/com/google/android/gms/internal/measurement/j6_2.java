// Stand-in for measurement's protobuf Internal: the UTF-8 charset that strings are written in.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class j6_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private j6_2() {}
}
