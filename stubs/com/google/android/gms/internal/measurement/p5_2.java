// Stand-in for protobuf's AbstractMessageLite: a(schema) is the message's size in bytes, counted
// by writing it through the schema.
package com.google.android.gms.internal.measurement;

import app.util.TypedDelegate;

import java.io.ByteArrayOutputStream;

public abstract class p5_2 implements b7_2 {
    public int a(l7_2 schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        a6_2 output = new a6_2(bytes);
        schema.b(this, new TypedDelegate(output));
        a6_2.write(output.a::flush);
        return bytes.size();
    }
}
