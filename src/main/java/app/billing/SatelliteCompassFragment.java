/*
 * Shows a map, a compass and the selected satellite's look angles, together with the current
 * coordinates, altitude and address. onCreateView inflates the layout, binds every view, wires the
 * controls and reads the saved satellite selection. onActivityCreated then sets up the map view
 * from rootView2 and requests the map, so it relies on onCreateView having run first. onResume
 * starts the compass sensor and a delayed update task and fills in the location text, and onPause
 * stops both. The satellite fields are static, so every instance shares them, while the location
 * fields are filled by other code that then calls the refresh methods.
 */
package app.billing;

import com.google.android.gms.maps.MapsInitializer;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.maps.MapView;

import ads.AdManager;
import dialogs.DialogClickListener;
import helpers.CompassDGView;
import listeners.CompassSensorListener;
import com.google.android.gms.maps.GoogleMap;
import settings.SatelliteSettings;
import tasks.UpdateTask;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class SatelliteCompassFragment extends BaseMapFragment {
    // Satellite info
    public static String satelliteName = "";
    public static String azimuth;
    public static int angle;
    public static String skew;
    public static String elevation;



    // UI Components - Bottom Panel
    public TextView addressText;
    public TextView altitudeText;
    public TextView latitudeText;
    public TextView longitudeText;

    // UI Components - Compass
    public CompassDGView compassView;
    public TextView compassText;

    // UI Components - Angle Camera Canvas Bubble
    public TextView angleText;

    // UI Components - Satellite Panel
    public TextView    selectedSatelliteText;
    public TextView    azimuthText;
    public TextView    elevationText;

    // Controls
    public ImageView adjustMapTypeButton;
    public ImageView removeAdsButton;
    public ImageView rateUsButton;
    public ImageView satelliteInfoButton;

    // Map Components
    public MapView mapView;
    public GoogleMap mapLoader;

    // Compass Components
    public Sensor compassSensor;
    public ImageView compassImg;
    public ImageView lineRoteImg;
    public ImageView compassGreenImg;
    /**
     * Both are reset to 0 in onCreateView, so a recreated view starts from north rather than from
     * a previous heading.
     */
    public float currentAzimuth;
    public float previousAzimuth;
    public SensorManager sensorManager;
    public AccelerateInterpolator accelerateInterpolator;


    // Utility
    public Double latitude;
    public Double longitude;
    public PopupMenu popupMenu;
    public ConstraintLayout selectedSatelliteLayout;
    public Location location;
    public View rootView2;
    public SatelliteSettings settings;
    public AdManager adManager;

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment, normally the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * These are final so that the exact objects registered in onResume can be removed in onPause,
     * because removeCallbacks and unregisterListener match by reference.
     */
    public final UpdateTask updateRunnable = new UpdateTask(5, this);
    public final CompassSensorListener sensorListener = new CompassSensorListener(2, this);



    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView2 was inflated in onCreateView, which always runs before this callback, so the
        // map view is already in the tree.
        mapView = rootView2.findViewById(R.id.map);

        q5.a_2 delegate = mapView.t;
        StrictMode.ThreadPolicy strictMode = StrictMode.getThreadPolicy();
        // The current thread policy is copied and then relaxed with permitAll, so the following
        // call can touch disk or network without StrictMode flagging it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(strictMode).permitAll().build());
        try {
            delegate.d(savedInstanceState, new q5.g_2(delegate, savedInstanceState));
            if (delegate.a == null) {
                q5.a_2.b(mapView);
            }
        } finally {
            // The original policy is restored in finally, so the relaxed policy never outlives
            // this block, even if the call throws.
            StrictMode.setThreadPolicy(strictMode);
        }

        q5.a_2 delegate2 = mapView.t;
        delegate2.d(null, new q5.j_2(delegate2, 1));

        // The map's drawing is cut to the view's outline shape instead of spilling into the
        // surrounding layout.
        mapView.setClipToOutline(true);



        // Any failure here is only logged, so the fragment keeps going without initialised map
        // services instead of crashing.
        try {
            Context applicationContext = context.getApplicationContext();
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(applicationContext);
            }
        } catch (Exception e) {
            Log.i("devuser", e.toString());
        }

        // Request the map; the callback is queued until the map view is created
        MapReadyListener mapReadyListener = new MapReadyListener(this);
        // This throws when it is not called on the main thread, before any map state is touched.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        a6.h_2 mapViewDelegate = mapView.t;
        q5.c_2 lifecycleDelegate = mapViewDelegate.a;
        // Two paths: when the inner object already exists, the callback is sent right away and a
        // RemoteException is rethrown unchecked; otherwise the listener is stored in a list to be
        // served later.
        if (lifecycleDelegate != null) {
            a6.g_2 mapLifecycleDelegate = (a6.g_2) lifecycleDelegate;
            try {
                vc mapViewInterface = mapLifecycleDelegate.b;
                a6.f_2 callback = new a6.f_2(mapReadyListener, 0);
                Parcel parcel = mapViewInterface.L1();
                y5.b_2.b(parcel, callback);
                mapViewInterface.i3(parcel, 9);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            mapViewDelegate.i.add(mapReadyListener);
        }

    }




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // The context is taken from the container rather than the activity, and every later lookup
        // of resources, preferences and services uses it.
        context = parent.getContext();


        rootView2 = inflater.inflate(R.layout.fragment_dg_satellite, parent, false);
        //
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION may have no default sensor, and then this field stays null; onResume
        // and onPause check it before they register or unregister.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        //
        if (compassSensor == null) {
            // The dialog cannot be cancelled, so the user has to press Close, which runs the
            // shared dialog listener with code 3.
            new AlertDialog.Builder(context).setMessage("Your Device Dosen't Support the compass").setCancelable(false).setNegativeButton("Close", new DialogClickListener(3, this)).show();
        }
        //
        compassView = rootView2.findViewById(R.id.customViewCompass);
        previousAzimuth = 0f;
        currentAzimuth  = 0f;
        accelerateInterpolator = new AccelerateInterpolator();

        //
        //
        settings = new SatelliteSettings(context, 4);
        //
        selectedSatelliteText = rootView2.findViewById(R.id.txtSelectedSatellite);
        latitudeText = rootView2.findViewById(R.id.latitude_tv);
        longitudeText = rootView2.findViewById(R.id.longitude_tv);
        removeAdsButton = rootView2.findViewById(R.id.ivRemoveAds);
        compassGreenImg = rootView2.findViewById(R.id.compassGreen);

        lineRoteImg = rootView2.findViewById(R.id.ivSpitze);

        rateUsButton = rootView2.findViewById(R.id.ivRateUs);
        adjustMapTypeButton = rootView2.findViewById(R.id.ivMapType);
        compassImg = rootView2.findViewById(R.id.compassRed);

        compassText = rootView2.findViewById(R.id.compass_text);
        angleText = rootView2.findViewById(R.id.tvAngle);
        azimuthText = rootView2.findViewById(R.id.tvAzimuth);
        elevationText = rootView2.findViewById(R.id.tvElevation);
        selectedSatelliteLayout = rootView2.findViewById(R.id.clSelectedSatellite);
        satelliteInfoButton = rootView2.findViewById(R.id.infoButton);
        addressText = rootView2.findViewById(R.id.tvAddress);
        altitudeText = rootView2.findViewById(R.id.tvAltitude);

        addressText.setSelected(true);


        // One listener class serves all five controls, and a distinct integer code from 0 to 4
        // tells it which control was pressed.
        satelliteInfoButton.setOnClickListener(new MapsMenuListener(this, 0));
        adjustMapTypeButton.setOnClickListener(new MapsMenuListener(this, 1));

        removeAdsButton.setOnClickListener(new MapsMenuListener(this, 2));
        rateUsButton.setOnClickListener(new MapsMenuListener(this, 3));



        // This must run after the satellite-panel views are bound, because it writes into
        // selectedSatelliteText, angleText, azimuthText and elevationText.
        updateSelectedSatellite();




        adManager = new AdManager();
        selectedSatelliteLayout.setOnClickListener(new MapsMenuListener(this, 4));

        return rootView2;


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        q5.a_2 delegate = mapView.t;
        q5.c_2 mapCore = delegate.a;
        if (mapCore != null) {
            mapCore.onDestroy();
        } else {
            delegate.c(1);
        }

    }




    @Override
    public final void onResume() {
        super.onResume();

        q5.a_2 delegate = mapView.t;
        delegate.d(null, new q5.j_2(delegate, 1));


        if (compassSensor != null) {
            // SENSOR_DELAY_GAME delivers readings faster than the normal UI rate, which gives the
            // compass smoother motion.
            sensorManager.registerListener(sensorListener, compassSensor, SensorManager.SENSOR_DELAY_GAME);

        }

        // The first update runs 20 ms after resume; onPause removes it if it is still pending.
        handler.postDelayed(updateRunnable, 20);
        // Set current location address, altitude, and coordinate values
        if (getActivity() != null && !getActivity().isDestroyed()) {
            updateCoordinates();
            updateAltitude();
            updateAddress();
        }
    }




    @Override
    public final void onPause() {
        super.onPause();

        q5.a_2 delegate = mapView.t;
        q5.c_2 mapCore = delegate.a;
        if (mapCore != null) {
            mapCore.onPause();
        } else {
            delegate.c(5);
        }

        // Disable compass sensor
        if (compassSensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        handler.removeCallbacks(updateRunnable);

    }



    public final void updateCoordinates() {
        // Nothing is written unless the host is a live MainDGDGActivity, a fix exists and both
        // text views are bound.
        if ((getActivity() instanceof MainDGDGActivity) && !getActivity().isDestroyed() && location != null && latitudeText != null && longitudeText != null) {
            // A gpsCoordFormat of 0 shows raw decimal degrees, and any other value shows degrees,
            // minutes and seconds.
            if (preferences.getInt(getActivity(), "gpsCoordFormat") == 0) {
                latitudeText.setText(String.valueOf(location.getLatitude()));
                longitudeText.setText(String.valueOf(location.getLongitude()));
            } else {
                // The absolute value is converted, so the sign is carried only by the N/S or E/W
                // letter; for example, 33.8568 becomes "33:51:24.48".
                String latitudeTmp = Location.convert(Math.abs(location.getLatitude()), Location.FORMAT_SECONDS);
                String longitudeTmp = Location.convert(Math.abs(location.getLongitude()), Location.FORMAT_SECONDS);

                String[] latitudeHms = latitudeTmp.split(":");
                String[] longitudeHms = longitudeTmp.split(":");

                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
                DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
                // Location.convert formats with the default locale, so the fraction in the seconds
                // may use a comma; the locale's own separator is read here so the cut below works
                // in both cases.
                char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();

                // Exactly 0 counts as north or east.
                String latitudeCardinalDirection = (location.getLatitude() < 0.) ? "S" : "N";
                String longitudeCardinalDirection = (location.getLongitude() < 0.) ? "W" : "E";

                // The seconds are cut at the separator, not rounded: "33:51:24.48" for latitude
                // -33.8568 shows as "33° 51' 24'' S". If there is no separator, the whole seconds
                // string is kept.
                latitudeText.setText(latitudeHms[0] + "° " + latitudeHms[1] + "' " + latitudeHms[2].substring(0, latitudeHms[2].indexOf(decimalSeparator) == -1 ? latitudeHms[2].length() : latitudeHms[2].indexOf(decimalSeparator)) + "'' " + latitudeCardinalDirection);
                longitudeText.setText(longitudeHms[0] + "° " + longitudeHms[1] + "' " + longitudeHms[2].substring(0, longitudeHms[2].indexOf(decimalSeparator) == -1 ? longitudeHms[2].length() : longitudeHms[2].indexOf(decimalSeparator)) + "'' " + longitudeCardinalDirection);
            }
        }
    }



    public final void updateAddress() {
        String address = ((MainDGDGActivity) getActivity()).address;

        // A null or empty address leaves the previous text and visibility unchanged.
        if (addressText != null && address != null && !address.isEmpty()) {
            addressText.setVisibility(View.VISIBLE);
            addressText.setText(address);
        }
        // The view is kept in the selected state on every call, since a TextView scrolls its
        // marquee text only while it is selected.
        addressText.setSelected(true);
    }


    public final void updateAltitude() {
        if (location != null && altitudeText != null) {
            String units = SatelliteSettings.getAltitudeUnit(context);
            double altitude = location.getAltitude();
            String unit = " m";
            // Any unit other than "feet" shows metres; for example, 100 m times 3.28084 gives
            // 328.084, which displays as "328 ft".
            if (units.equals("feet")) {
                altitude *= 3.28084;
                unit = " ft";


            }
            // Locale.ENGLISH keeps Latin digits whatever the device locale, and %.0f rounds to
            // whole units.
            altitudeText.setText(String.format(Locale.ENGLISH, "%.0f", altitude) + unit);
        }
    }



    /**
     * Shows a new fix: coordinates, altitude and address, as on resume.
     */
    public final void refreshLocationViews() {
        updateCoordinates();
        updateAltitude();
        updateAddress();
    }

    /**
     * Keeps the new fix with the selection, recomputes the selected satellite's look angles from
     * it and shows them.
     */
    public final void refreshSatelliteData() {
        settings.storeLookAngles(latitude, longitude);
        updateSelectedSatellite();
    }

    public final void updateSelectedSatellite() {
        try {
            // The flag is stored as a string and parsed as a double and then truncated, so "1.0"
            // and "1" both select case 1; values other than 0 and 1 leave the panel as it is.
            switch (Double.valueOf(Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(settings.context).getString("key_check", "0"))).intValue()) {
                case 0:
                    this.selectedSatelliteText.setText("No Satellite Selected");
                    break;
                case 1:
                    satelliteName = this.settings.getString("satellite_Key");
                    azimuth = this.settings.getString("azimuth_key");
                    // The angle is truncated toward zero, not rounded, so a stored "45.7" shows as
                    // 45.
                    angle = Double.valueOf(Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(this.settings.context).getString("angle_key", "0"))).intValue();
                    skew = this.settings.getString("skew_key");
                    elevation = this.settings.getString("elevation_key");
                    this.selectedSatelliteText.setText(satelliteName + "\t\t" + skew);
                    this.angleText.setText("" + angle);
                    this.azimuthText.setText("Azimuth: " + azimuth);
                    this.elevationText.setText("Elevation: " + elevation);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map types 1 and 3 tint the four compass layers black, types 2 and 4 tint them white, and any
     * other value leaves the current tint as it is; the method is static and takes the fragment
     * explicitly.
     */
    public static void updateColorFilter(SatelliteCompassFragment satelliteCompassFragment) {
        int mapType = satelliteCompassFragment.preferences.getInt(satelliteCompassFragment.context, "mapType");
        if (mapType != 1) {
            if (mapType != 2) {
                if (mapType == 3) {
                    satelliteCompassFragment.compassView.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
                    satelliteCompassFragment.compassImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
                    satelliteCompassFragment.lineRoteImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
                    satelliteCompassFragment.compassGreenImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
                    return;
                } else if (mapType != 4) {
                    return;
                }
            }
            satelliteCompassFragment.compassView.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.white));
            satelliteCompassFragment.compassImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.white));
            satelliteCompassFragment.lineRoteImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.white));
            satelliteCompassFragment.compassGreenImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.white));
            return;
        }
        satelliteCompassFragment.compassView.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
        satelliteCompassFragment.compassImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
        satelliteCompassFragment.lineRoteImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
        satelliteCompassFragment.compassGreenImg.setColorFilter(satelliteCompassFragment.context.getResources().getColor(R.color.colorBlack));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The selection is read again on every start, so a satellite chosen on another screen
        // shows when the user comes back.
        updateSelectedSatellite();

    }

    @Override
    public final void onStop() {
        super.onStop();

    }



}
