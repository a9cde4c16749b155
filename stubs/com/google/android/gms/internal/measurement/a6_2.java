// Stand-in for measurement's protobuf output stream: hands each write on to protobuf-javalite's
// CodedOutputStream (call a.flush() to pass buffered bytes on). e is the field writer over it.
package com.google.android.gms.internal.measurement;

import app.util.TypedDelegate;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class a6_2 {
    public final CodedOutputStream a;
    public TypedDelegate e;

    public a6_2(OutputStream stream) {
        this.a = CodedOutputStream.newInstance(stream);
    }

    interface Write {
        void run() throws IOException;
    }

    static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void q0(int fieldNumber, int wireType) {
        write(() -> a.writeTag(fieldNumber, wireType));
    }

    public void Y(int fieldNumber, int value) {
        write(() -> a.writeFixed32(fieldNumber, value));
    }

    public void Z(int fieldNumber, long value) {
        write(() -> a.writeFixed64(fieldNumber, value));
    }

    public void j0(int fieldNumber, int value) {
        write(() -> a.writeInt32(fieldNumber, value));
    }

    public void t0(int fieldNumber, int value) {
        write(() -> a.writeUInt32(fieldNumber, value));
    }

    public void k0(int fieldNumber, long value) {
        write(() -> a.writeUInt64(fieldNumber, value));
    }

    public void p0(int value) {
        write(() -> a.writeUInt32NoTag(value));
    }

    public void W(byte value) {
        write(() -> a.write(value));
    }

    public void b0(x5_2 bytes) {
        write(() -> a.writeBytesNoTag(bytes.a));
    }
}
