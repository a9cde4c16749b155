// Stand-in for the Maps SDK's GoogleMap: the client face of one map, sending each call to the map
// host through target by transaction code.
package com.google.android.gms.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.util.TypedDelegate;

import com.google.android.gms.maps.model.LatLng;

import delegates.MapDelegate;
import delegates.MapOptionsDelegate;
import mapdelegate.UiSettingsDelegate;
import mapsettings.MapUiSettings;
import parcels.ParcelHelper;

public final class GoogleMap {
    public final MapDelegate target;
    MapUiSettings uiSettings;

    public GoogleMap(MapDelegate target) {
        this.target = target;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public void setMapType(int type) {
        try {
            Parcel parcel = target.L1();
            parcel.writeInt(type);
            target.i3(parcel, 16);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The target and zoom go into the call itself, while the real GoogleMap.moveCamera sends the
     * remote object its CameraUpdate wraps.
     */
    public void moveCamera(CameraUpdate update) {
        try {
            Parcel parcel = target.L1();
            ParcelHelper.writeParcelable(parcel, update.target);
            parcel.writeFloat(update.zoom);
            target.i3(parcel, 4);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public MapUiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = new MapUiSettings(new UiSettingsDelegate(uiSettingsBinder()));
        }
        return uiSettings;
    }

    /** The same UI settings, as the options delegate that the location info screen sends to. */
    public TypedDelegate getSettings() {
        // The real GoogleMap has no such method; unlike getUiSettings, each call asks the host for
        // a new settings binder.
        return new TypedDelegate(41, new MapOptionsDelegate(uiSettingsBinder()));
    }

    IBinder uiSettingsBinder() {
        try {
            Parcel reply = target.f0(target.L1(), 25);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            return binder;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
