/*
 * Base for Robolectric tests of the main screen. Before each test it resets the app's static ad
 * and dialog flags, registers fake orientation and accelerometer sensors and enables the GPS
 * provider; a test then calls launch to build MainDGDGActivity. Tests drive the screen through the
 * helpers: tool switches bottom-navigation screens, fragment fetches a screen by tag, and fix and
 * sense feed locations and sensor events. Each helper then advances the paused main looper so the
 * posted work runs. The Geo shadow makes every reverse-geocode return one address whose first line
 * is Geo.line, so address text is predictable.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppDGController;
import app.AppOpenManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSensor;

/** Shared set-up: the main screen with sensors, GPS and a geocoder that answers {@link Geo#line}. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenTestBase.Geo.class)
public abstract class ScreenTestBase {
    /**
     * Both location permissions, granted together by launch when a test needs a location to
     * arrive.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    final Application app = RuntimeEnvironment.getApplication();
    final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    ActivityController<MainDGDGActivity> controller;
    MainDGDGActivity main;

    /**
     * Replaces Geocoder for every test in this hierarchy through the Config shadow list; only
     * getFromLocation is overridden.
     */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Static because Robolectric creates the shadow itself; reset puts it back before each
         * test.
         */
        static String line;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, line);
            return List.of(address);
        }
    }

    @Before
    public void reset() {
        // The app keeps this state in statics that outlive one test, so each value is put back
        // here. Premium on keeps ads out of the main screen's flow, and exitDialog is cleared so
        // an earlier test's dialog is not reused.
        com.google.android.gms.ads.AdRequest.noFill.clear();
        AppDGController.isPremium = true;
        AppDGController.isInterstitialShowing = false;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isEnabled = true;
        AppOpenManager.canShowAd = true;
        MainDGDGActivity.exitDialog = null;
        Geo.line = "1 Test Street";
        // Without these, getDefaultSensor returns null for these types and sense would send events
        // for no sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void end() {
        // Null when the test never called launch; otherwise the activity is taken through pause,
        // stop and destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    MainDGDGActivity launch(boolean granted) {
        // Granted before the activity is built, so its create-time permission check already sees
        // them.
        if (granted) shadowOf(app).grantPermissions(LOCATION);
        controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        main = controller.get();
        // After 100 ms of looper time, the loop below empties the queue of started activities. A
        // later getNextStartedActivity then returns only what the test's own clicks start, not
        // intents from launch.
        idle(100);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    static void idle(long ms) {
        // Robolectric's main looper is paused, so posted runnables and delays run only when this
        // advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets time pass (the address lookup runs on a real thread) until the condition holds. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 10 ms real sleep plus 20 ms looper time, about 3 s of wall clock.
        // The condition is checked once more after the loop so callers can assert on the result.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(20);
        }
        return condition.getAsBoolean();
    }

    void fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setAccuracy(5);
        // The time stamps are read after this 1.1 s idle, so the location carries the advanced
        // clock rather than the moment the method was called.
        idle(1100);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
        idle(20);
    }

    void sense(int type, float... values) {
        Sensor sensor = sensors.getDefaultSensor(type);
        // Every event gets timestamp 1; the 40 ms idle afterwards lets the listener's posted view
        // updates run.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build(), sensor);
        idle(40);
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    void settle() {
        // Robolectric draws no frames, so the scroll step those frames would trigger is called by
        // hand once the slide's time has passed.
        idle(500);
        main.drawer.computeScroll();
        idle(10);
    }

    void tool(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        // Selecting the item runs the navigation listener; the 100 ms idle lets the fragment
        // transaction commit before fragment is called.
        idle(100);
    }

    /**
     * Returns null when no fragment has the tag; a wrong type fails with ClassCastException at the
     * caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T fragment(String tag) {
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The map host behind the location info screen's map fragment. */
    maps.MapHost infoMap() {
        // The map fragment is the child with id map inside the info fragment, and the host is the
        // first child of its container. This throws NullPointerException unless the map screen was
        // opened first.
        app.billing.LocationInfoFragment info = fragment("mapInfo");
        return (maps.MapHost) ((helpers.CustomMapDGFragment) info.getChildFragmentManager().findFragmentById(R.id.map)).container.getChildAt(0);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Picks an item of the popup menu shown last. */
    static void pick(int id) {
        // Calls the menu's click listener directly with the item, as a tap would; findItem gives
        // null when the id is not in that menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle(20);
    }
}
