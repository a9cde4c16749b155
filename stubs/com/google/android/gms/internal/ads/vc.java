// Stand-in for Google Play services' binder proxy base: sends parcels to a remote IBinder by
// transaction code and reads the exception header of each reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class vc implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public vc(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with this proxy's interface token. */
    public final Parcel L1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the parcel and returns the reply, positioned after its exception header. */
    public final Parcel f0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void i3(Parcel data, int code) throws RemoteException {
        f0(data, code).recycle();
    }

    /** One-way: no reply is read. */
    public final void d4(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
