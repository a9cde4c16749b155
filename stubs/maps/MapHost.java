// Stand-in for the Google Maps renderer: one in-process map. The view is its placeholder (a flat
// colour per map type, the word "Map" and the titles of markers whose info window is open); its
// binders answer the transaction codes sent to the map's container, the map, its UI settings and
// its markers, and keep their state.
package maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseBooleanArray;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import markers.MarkerOptionsWrapper;
import parcels.ParcelHelper;

public final class MapHost extends View {
    /** Map types 1 to 4 are normal, satellite, terrain and hybrid; 0 is no map. */
    static final int[] COLORS = {Color.LTGRAY, 0xFFEDE8DA, 0xFF2E4A30, 0xFFCDBF94, 0xFF3B5540};

    public int mapType;
    public LatLng target = new LatLng(0, 0);
    public float zoom;
    public boolean myLocationEnabled;
    /** Each UI setting, by the code that sets it. */
    public final SparseBooleanArray uiSettings = new SparseBooleanArray();
    public final List<Marker> markers = new ArrayList<>();
    public IBinder clickListener;
    public IBinder myLocationButtonListener;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Handler handler = new Handler(Looper.getMainLooper());

    final Binder settings = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            // Every call sent here turns the setting named by its code on or off.
            uiSettings.put(code, data.readInt() != 0);
            reply.writeNoException();
            return true;
        }
    };

    /** The map (IGoogleMapDelegate). */
    public final Binder map = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            reply.writeNoException();
            // Codes not listed, getters such as getCameraPosition among them, change nothing and
            // return no value here, while the Maps SDK answers them.
            switch (code) {
                case 4: // moveCamera
                    target = ParcelHelper.readParcelable(data, LatLng.CREATOR);
                    zoom = data.readFloat();
                    break;
                case 11: // addMarker
                    Marker marker = new Marker(ParcelHelper.readParcelable(data, MarkerOptionsWrapper.CREATOR));
                    markers.add(marker);
                    reply.writeStrongBinder(marker);
                    break;
                case 16:
                    mapType = data.readInt();
                    break;
                case 22:
                    myLocationEnabled = data.readInt() != 0;
                    break;
                case 25: // getUiSettings
                    reply.writeStrongBinder(settings);
                    break;
                case 28:
                    clickListener = data.readStrongBinder();
                    break;
                case 37:
                    myLocationButtonListener = data.readStrongBinder();
                    break;
                case 42: // setOnMapLoadedCallback: the placeholder has loaded once the current work is done
                    IBinder callback = data.readStrongBinder();
                    handler.post(() -> call(callback, "com.google.android.gms.maps.internal.IOnMapLoadedCallback", null, null));
                    break;
            }
            invalidate();
            return true;
        }
    };

    public MapHost(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40);
        // A tap closes the open info windows, as on a real map, and reports the point tapped (the
        // camera target, at the centre) to the click listener.
        setOnClickListener(view -> {
            for (Marker marker : markers) {
                marker.shown = false;
            }
            invalidate();
            if (clickListener != null) {
                call(clickListener, "com.google.android.gms.maps.internal.IOnMapClickListener", null, target);
            }
        });
    }

    /**
     * The binder of the MapView or map fragment that shows this map: getMapAsync (asyncCode) hands
     * the map to the callback once the current work is done; the lifecycle calls need nothing here.
     */
    public IBinder container(String descriptor, int asyncCode) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                if (code == asyncCode) {
                    IBinder callback = data.readStrongBinder();
                    handler.post(() -> call(callback, "com.google.android.gms.maps.internal.IOnMapReadyCallback", map, null));
                }
                reply.writeNoException();
                return true;
            }
        };
    }

    /** Calls a callback's only method (code 1) with the map's binder or a point, if given. */
    static void call(IBinder callback, String descriptor, IBinder map, LatLng point) {
        vc proxy = new vc(callback, descriptor);
        Parcel data = proxy.L1();
        if (map != null) {
            data.writeStrongBinder(map);
        }
        if (point != null) {
            ParcelHelper.writeParcelable(data, point);
        }
        try {
            proxy.i3(data, 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(COLORS[mapType]);
        // Dark satellite and hybrid maps take white text.
        paint.setColor(mapType == 2 || mapType == 4 ? Color.WHITE : Color.BLACK);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawText("Map", x, y, paint);
        for (Marker marker : markers) {
            if (marker.shown && marker.title != null) {
                y += paint.getTextSize() * 1.5f;
                canvas.drawText(marker.title, x, y, paint);
            }
        }
    }

    /**
     * A marker (IMarkerDelegate). It attaches no local interface, so the app always talks to it
     * through a proxy.
     */
    public final class Marker extends Binder {
        public LatLng position;
        public String title;
        /** Whether its info window, the title, is open. */
        public boolean shown;

        Marker(MarkerOptionsWrapper options) {
            position = options.position;
            title = options.title;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            // Other codes, such as remove or getPosition, change nothing and return nothing here,
            // while a Maps SDK marker acts on them.
            switch (code) {
                case 3:
                    position = ParcelHelper.readParcelable(data, LatLng.CREATOR);
                    break;
                case 5:
                    title = data.readString();
                    break;
                case 11: // showInfoWindow
                    shown = true;
                    break;
            }
            invalidate();
            reply.writeNoException();
            return true;
        }
    }
}
