/*
 * Displays the device's coordinates and address in two copyable rows, and places an altitude
 * marker on a Google map. onCreateView reads the starting location and address from the host
 * activity, wires the click rows, and registers this fragment with the child map fragment as its
 * ready listener. onMapReady then stores the map, applies the saved map type, attaches listeners
 * and requests location permissions, and onRequestPermissionsResult handles the answer.
 * updateLocation formats the coordinates according to the saved preference and calls
 * updateAltitude, which adds the marker once and afterwards moves and retitles it. A timer
 * scheduled in onCreateView runs until onDestroy cancels it.
 */
package app.billing;

import maps.MapCallbackWrapper;
import maps.MapCoreImpl;
import maps.MapLoadedWrapper;
import com.google.android.gms.maps.OnMapReadyCallback;
import maps.MapState;
import maps.OnMapCallbackWrapper;
import maps.OnMapReadyWrapper;

import activity.BaseBillingActivity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.Fragment;

import delegates.MapDelegate;
import delegates.MapOptionsDelegate;

import markers.MarkerOptionsWrapper;
import markers.MarkerWrapper;

import app.util.TypedDelegate;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.maps.model.LatLng;

import helpers.CustomMapDGFragment;

import settings.SatelliteSettings;

import mapping.MapCallbackTask;
import com.google.android.gms.maps.GoogleMap;

import recycler.SatelliteListFactory;
import lifecycle.MapCore;

import tasks.UpdateTask;

import listeners.MapSettingsListener;

import parcels.MarkerDelegate;
import parcels.MarkerDelegateProxy;
import parcels.ParcelHelper;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Timer;

/**
 * Shows the current coordinates, address and altitude marker on a map. Map callbacks arrive
 * through OnMapReadyCallback, and taps on the copy rows and actions arrive through onClick.
 */
public class LocationInfoFragment extends BaseMapFragment implements OnMapReadyCallback, View.OnClickListener {

    public android.location.LocationManager locationManager;
    /**
     * This is the location last shown. Sharing and the marker both read it and check it for null
     * first, and it stays null until the host activity or updateLocation provides one.
     */
    public Location location;
    /**
     * Set only in onMapReady. Until then updateAltitude does nothing, and the permission handler
     * skips its map calls.
     */
    public GoogleMap googleMap;
    /**
     * Created by the first updateAltitude call that sees a nonzero altitude, then reused, so later
     * calls move this marker instead of adding another.
     */
    public MarkerWrapper marker;
    /**
     * Read only before showing a newly added marker. An existing marker is shown on every update
     * whatever this holds.
     */
    public boolean mapReady;
    /**
     * Allows at most seven decimals and drops trailing zeros, using the default locale's
     * separator. For example, -74.00597281 formats as -74.0059728 and 12.5 stays 12.5.
     */
    public final DecimalFormat coordFormat = new DecimalFormat("##.#######");
    public TextView latLngText;
    public TextView addressText;
    public ClipboardManager clipboardManager;
    public LinearLayout copyLatLngLayout;
    public LinearLayout copyAddressLayout;
    public final Timer timer = new Timer();

    /**
     * Built on the first map-type tap and reused afterwards, so later taps only refresh which item
     * is checked.
     */
    public PopupMenu popupMenu;
    public UpdateTask updateRunnable = new UpdateTask(4, this);
    public final Handler handler = new Handler();

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map is stored first so that updateAltitude and the permission handler, which read
        // this field, can use it once the calls below have run.
        this.googleMap = googleMap;

        TypedDelegate uiSettings = googleMap.getSettings();
        // Writes the int 1 into a parcel for the settings delegate. As in every map call in this
        // class, a RemoteException from the map service is rethrown unchecked as
        // RuntimeRemoteException.
        try {
            vc delegate = (MapOptionsDelegate) uiSettings.target;
            Parcel parcel = delegate.L1();
            parcel.writeInt(1);
            delegate.i3(parcel, 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Applies the type saved under "mapType". onClick reads the same key to check the matching
        // menu item, so the map and the menu agree.
        if (this.googleMap != null && preferences != null) {
            this.googleMap.setMapType(preferences.getInt(context, "mapType"));
        }

        // A MapSettingsListener bound to this fragment is wrapped in MapCallbackWrapper and
        // written into a parcel for the map delegate, with 28.
        MapSettingsListener mapSettingsListener = new MapSettingsListener(this);
        try {
            vc delegate = (MapDelegate) this.googleMap.target;
            MapCallbackWrapper callbackWrapper = new MapCallbackWrapper(mapSettingsListener);
            Parcel parcel = delegate.L1();
            ParcelHelper.writeCallback(parcel, callbackWrapper);
            delegate.i3(parcel, 28);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // MapCallbackTask receives this fragment, the map and 22. It is wrapped in
        // MapLoadedWrapper and sent in the same parcel pattern, with 42.
        MapCallbackTask loadedTask = new MapCallbackTask(this, googleMap, 22);
        try {
            vc delegate = (MapDelegate) googleMap.target;
            MapLoadedWrapper loadedWrapper = new MapLoadedWrapper(loadedTask);
            Parcel parcel = delegate.L1();
            ParcelHelper.writeCallback(parcel, loadedWrapper);
            delegate.i3(parcel, 42);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Request code 400 ties this request to onRequestPermissionsResult, which turns on the
        // my-location layer once the map is here.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 400);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_location_info_d_g, viewGroup, false);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Both casts require the host to be a MainDGDGActivity, and any other host throws
        // ClassCastException here. The context used above was set in onCreate, which runs before
        // this method.
        this.location = ((MainDGDGActivity) getActivity()).lastLocation;
        this.copyAddressLayout = rootView.findViewById(R.id.llCopyAddress);
        this.copyLatLngLayout = rootView.findViewById(R.id.llCopyLatLng);
        this.latLngText = rootView.findViewById(R.id.tvLatLng);
        this.addressText = rootView.findViewById(R.id.tvAddress);
        // The address row starts with the activity's last address. If that text is empty, tapping
        // the copy row shows a searching toast instead.
        this.addressText.setText(((MainDGDGActivity) getActivity()).address);

        copyAddressLayout.setOnClickListener(this);
        copyLatLngLayout.setOnClickListener(this);
        rootView.findViewById(R.id.actionMapType).setOnClickListener(this);

        CustomMapDGFragment mapDGFrag = (CustomMapDGFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Throws unless this runs on the main thread.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        MapState state = mapDGFrag.state;
        MapCore core = state.core;
        if (core == null) {
            // Map not created yet: notified once it is ready
            state.readyListeners.add(this);
        } else {
            // The map core already exists, so an OnMapReadyWrapper around this fragment goes
            // straight to the core's delegate, with 12, instead of waiting in readyListeners.
            try {
                vc delegate = ((MapCoreImpl) core).delegate;
                OnMapReadyWrapper onMapReadyWrapper = new OnMapReadyWrapper(this, 1);
                Parcel parcel = delegate.L1();
                ParcelHelper.writeCallback(parcel, onMapReadyWrapper);
                delegate.i3(parcel, 12);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Fills the rows from the activity's location right away, before the first timer tick.
        // With a null location the rows keep their layout text.
        updateLocation(location);
        // Refreshes the location and address every second on the handler until onDestroy cancels the timer.
        timer.schedule(new activity.RatingPromptTask(1, new helpers.FragmentTimerHolder(this)), 1000L, 1000L);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its tasks from reaching this fragment's views after
        // destruction.
        timer.cancel();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 400:
                // Both permissions must be granted, and the results are checked in request order
                // (coarse first, then fine). An empty result, which the platform delivers when the
                // request is interrupted, counts as denied.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    showToast("Plz enable location permissions");
                    break;
                } else {
                    GoogleMap googleMap = this.googleMap;
                    // The request is made from onMapReady after the field is set, so here the
                    // check only guards the field.
                    if (googleMap != null) {
                        try {
                            // Writes int 1 with 22 to the map delegate, then wraps a TypedDelegate
                            // built from 23 and this fragment in OnMapCallbackWrapper and sends it
                            // with 37.
                            vc delegate = (MapDelegate) googleMap.target;
                            Parcel parcel = delegate.L1();
                            parcel.writeInt(1);
                            delegate.i3(parcel, 22);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        TypedDelegate mapFunction = new TypedDelegate(23, this);
                        try {
                            vc targetVcObj = (MapDelegate) this.googleMap.target;
                            OnMapCallbackWrapper onMapCallback = new OnMapCallbackWrapper(mapFunction);
                            Parcel callbackParcel = targetVcObj.L1();
                            ParcelHelper.writeCallback(callbackParcel, onMapCallback);
                            targetVcObj.i3(callbackParcel, 37);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public void onClick(View view) {
        // A single listener serves every clickable view, and the view id picks the action.
        switch (view.getId()) {
            case R.id.actionMapType:
                if (popupMenu == null) {
                    popupMenu = new PopupMenu(context, view);
                    popupMenu.getMenuInflater().inflate(R.menu.maps_dg_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new MapTypeMenuListener(this, 0));
                }

                // Checks the item that matches the saved value: 1 normal, 2 satellite, 3 terrain,
                // 4 hybrid. Any other value leaves the previous checks as they were.
                int mapTypeValue = preferences.getInt(context, "mapType");

                if (mapTypeValue != 1) {
                    if (mapTypeValue != 2) {
                        if (mapTypeValue != 3) {
                            if (mapTypeValue == 4) {
                                popupMenu.getMenu().findItem(R.id.hybrid).setChecked(true);
                            }
                        } else {
                            popupMenu.getMenu().findItem(R.id.terrain).setChecked(true);
                        }
                    } else {
                        popupMenu.getMenu().findItem(R.id.satellite).setChecked(true);
                    }
                } else {
                    popupMenu.getMenu().findItem(R.id.normal).setChecked(true);
                }
                popupMenu.show();
                break;
            case R.id.actionShareLocation:
                BaseBillingActivity activity = this.activity;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = activity.getCurrentFocus();
                // If an EditText has focus and is attached to a window, the keyboard is hidden
                // from that window. Otherwise the activity window is set to keep the soft input
                // hidden.
                if (focus == null || focus.getWindowToken() == null || EditText.class.isAssignableFrom(focus.getClass()) == false) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
                else {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }

                // With no location yet, only a toast appears and nothing is shared.
                if (location == null) {
                    showToast("Searching for latitude/longitude...");
                    break;
                }

                // For example, 40.7127753 and -74.0059728 become q=40.7127753,-74.0059728 appended
                // to the maps address.
                String str = location.getLatitude() + "," + location.getLongitude();
                String googleMapsUrl = "http://maps.google.com/maps?q=" + str.replace(" ", "");

                try {
                    Intent shareMapIntent = new Intent(Intent.ACTION_SEND);
                    shareMapIntent.setType("text/plain");
                    shareMapIntent.putExtra(Intent.EXTRA_SUBJECT, "Location");
                    shareMapIntent.putExtra(Intent.EXTRA_TEXT, googleMapsUrl);

                    // A null result means no installed app accepts a plain-text send, so a toast
                    // replaces the chooser. Any exception while building or starting the chooser
                    // is caught and dropped.
                    if (shareMapIntent.resolveActivity(context.getPackageManager()) != null) {
                        Fragment fragment = LocationInfoFragment.this;
                        Intent chooser = Intent.createChooser(shareMapIntent, "choose one");
                        fragment.startActivity(chooser);
                    } else {
                        showToast("No app found to start share process");
                    }
                } catch (Exception ignored) {}
                break;
            case R.id.llCopyAddress:
                // The text is trimmed, so an address row holding only whitespace counts as not
                // found yet.
                String addr = addressText.getText().toString().trim();
                if (addr.isEmpty()) {
                    showToast("Searching for address...");
                    break;
                }
                ClipData address = ClipData.newPlainText("Address", addr);
                clipboardManager.setPrimaryClip(address);
                showToast("Address copied");
                break;
            case R.id.llCopyLatLng:
                // Spaces are removed before copying. "40.7127753 , -74.0059728" is copied as
                // "40.7127753,-74.0059728", and in the degrees format the spaces between the parts
                // go too.
                String text = latLngText.getText().toString().trim().replace(" ", "");
                if (text.isEmpty()) {
                    showToast("Searching for latitude/longitude...");
                    break;
                }
                ClipData latLng = ClipData.newPlainText("Lat Lng", text);
                clipboardManager.setPrimaryClip(latLng);
                showToast("Latitude/Longitude copied");
                break;
        }
    }

    public final void updateLocation(Location location) {
        // Null is stored as well, but then the rows and the marker keep their previous content.
        this.location = location;
        if (location != null) {
            // The value 0 selects signed decimal degrees. Any other value selects degrees, minutes
            // and seconds with a direction letter.
            if (preferences.getInt(context, "gpsCoordFormat") == 0) {
                latLngText.setText(coordFormat.format(this.location.getLatitude()) + " , " + coordFormat.format(this.location.getLongitude()));
            } else {
                // Degrees/minutes/seconds, seconds truncated at the decimal separator
                String latitude = Location.convert(Math.abs(this.location.getLatitude()), Location.FORMAT_SECONDS);
                String longitude = Location.convert(Math.abs(this.location.getLongitude()), Location.FORMAT_SECONDS);
                String[] latitudeToken = latitude.split(":");
                String[] longitudeToken = longitude.split(":");
                // The separator comes from the default locale, which can also appear in the
                // converted seconds. If the seconds contain no separator, the whole field is kept.
                char decimalSeparator = ((java.text.DecimalFormat) java.text.NumberFormat.getInstance()).getDecimalFormatSymbols().getDecimalSeparator();
                // A latitude of exactly 0 is labelled N, and a longitude of exactly 0 is labelled
                // E.
                String direction1 = this.location.getLatitude() < 0.0 ? "S" : "N";
                String direction2 = this.location.getLongitude() < 0.0 ? "W" : "E";
                latLngText.setText(latitudeToken[0] + "° " + latitudeToken[1] + "' " + latitudeToken[2].substring(0, latitudeToken[2].indexOf(decimalSeparator) == -1 ? latitudeToken[2].length() : latitudeToken[2].indexOf(decimalSeparator)) + "'' " + direction1 + " , " +
                        longitudeToken[0] + "° " + longitudeToken[1] + "' " + longitudeToken[2].substring(0, longitudeToken[2].indexOf(decimalSeparator) == -1 ? longitudeToken[2].length() : longitudeToken[2].indexOf(decimalSeparator)) + "'' " + direction2);
            }
            // Runs after every non-null update, so the marker follows the text rows.
            updateAltitude();
        }
    }

    /**
     * Nothing happens until both the map and a location exist. An altitude of exactly 0 is also
     * skipped, and that is what Location reports when it has no altitude.
     */
    public final void updateAltitude() {
        if (googleMap != null) {
            Location location2 = location;
            if (location2 != null) {
                double altitude = location2.getAltitude();
                if (altitude != 0) {
                    String str = " m";
                    if (SatelliteSettings.getAltitudeUnit(context).equals("feet")) {
                        // Converts metres to feet. For example, 100 m becomes 328.084, which the
                        // English two-decimal format below turns into 328.08; the fixed locale
                        // keeps the decimal point a dot.
                        altitude *= 3.28084;
                        str = " ft";
                    }
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    String result = String.format(Locale.ENGLISH, "%.2f", altitude);
                    MarkerWrapper markerWrapper = marker;
                    // The first qualifying call creates the marker at the location, titled with
                    // the altitude. Later calls update the stored marker instead.
                    if (markerWrapper == null) {
                        MarkerOptionsWrapper markerOptions = new MarkerOptionsWrapper();
                        markerOptions.position = latLng;
                        markerOptions.title = SatelliteListFactory.concat(result, " ", str);
                        MarkerWrapper addedMarker;
                        try {
                            // Adds the marker and wraps the returned binder
                            vc delegate = (MapDelegate) googleMap.target;
                            Parcel parcel = delegate.L1();
                            ParcelHelper.writeParcelable(parcel, markerOptions);
                            // The reply carries the new marker's binder. A binder from the same
                            // process yields its local MarkerDelegate, any other binder is wrapped
                            // in MarkerDelegateProxy, and a null binder leaves no marker.
                            Parcel reply = delegate.f0(parcel, 11);
                            IBinder binder = reply.readStrongBinder();
                            addedMarker = null;
                            MarkerDelegate markerDelegate;
                            if (binder == null) {
                                markerDelegate = null;
                            } else {
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                                if (localInterface instanceof MarkerDelegate) {
                                    markerDelegate = (MarkerDelegate) localInterface;
                                } else {
                                    markerDelegate = new MarkerDelegateProxy(binder);
                                }
                            }
                            // The reply parcel is recycled once the binder has been read from it.
                            reply.recycle();
                            if (markerDelegate != null) {
                                addedMarker = new MarkerWrapper(markerDelegate);
                            }
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        // The result is stored even when null, so the next call tries to add a
                        // marker again.
                        marker = addedMarker;
                        if (mapReady) {
                            addedMarker.show();
                        }
                    } else {
                        try {
                            // Moves the existing marker to the new LatLng with 3, then sets its
                            // title to the altitude text with 5 and shows it.
                            vc delegate = (MarkerDelegateProxy) markerWrapper.delegate;
                            Parcel parcel = delegate.L1();
                            ParcelHelper.writeParcelable(parcel, latLng);
                            delegate.i3(parcel, 3);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }

                        String title = result + " " + str;
                        try {
                            vc delegate = (MarkerDelegateProxy) marker.delegate;
                            Parcel parcel = delegate.L1();
                            parcel.writeString(title);
                            delegate.i3(parcel, 5);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }

                        marker.show();
                    }
                }
            }
        }
    }
}
