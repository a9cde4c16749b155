// Stand-in for MapView's lifecycle delegate: sends each call to the map view's delegate b by code.
package a6;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.ads.vc;

import com.google.android.gms.maps.OnMapReadyCallback;
import parcels.ParcelHelper;

public final class g_2 implements q5.c_2 {
    public final vc b;

    public g_2(vc b) {
        this.b = b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Parcel parcel = b.L1();
            ParcelHelper.writeParcelable(parcel, savedInstanceState);
            b.i3(parcel, 2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onResume() {
        send(3);
    }

    @Override
    public void onPause() {
        send(4);
    }

    @Override
    public void onDestroy() {
        send(5);
    }

    void send(int code) {
        try {
            b.i3(b.L1(), code);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            Parcel parcel = b.L1();
            y5.b_2.b(parcel, new f_2(callback, 0));
            b.i3(parcel, 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
