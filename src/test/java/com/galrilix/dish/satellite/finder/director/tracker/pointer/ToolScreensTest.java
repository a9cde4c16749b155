/*
 * Tests of the main screen's tools, built on ScreenTestBase. Each test launches the activity,
 * switches to a tool, feeds sensor events and locations, and checks the text, views, map markers,
 * clipboard and toasts the tool produces. State is shared across tools: one location updates the
 * satellite, compass and location-info screens together. A coordinate format, altitude unit or map
 * type set in one place appears in the others.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;

import app.billing.AccelerometerFragment;
import app.billing.CompassFragment;
import app.billing.InclinometerFragment;
import app.billing.LocationInfoFragment;
import app.billing.SatelliteCompassFragment;

import helpers.AttitudeDGAIndicator;

import java.util.Locale;

import maps.MapHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class ToolScreensTest extends ScreenTestBase {
    ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void compassScreen() throws Exception {
        launch(true);
        tool(R.id.compass_fragment);
        CompassFragment compass = fragment("compass");
        // Azimuth 90 reads as east, and the dial turns the opposite way, to -90.
        sense(Sensor.TYPE_ORIENTATION, 90, 0, 0);
        assertEquals("90° E", text(compass.northText));
        assertEquals(-90, compass.compassView.rotation, 0);
        // Latitude and longitude are shown in decimal degrees with six decimals.
        fix(-23.617446, 133.874712, 535.871);
        assertEquals("-23.617446", text(compass.latText));
        assertEquals("133.874712", text(compass.lngText));
        // The address lookup runs off the main thread, so the test waits for it.
        assertTrue(until(() -> text(compass.addressText).equals("1 Test Street")));
        ShadowActivity.PermissionsRequest before = shadowOf(main).getLastRequestedPermission();
        main.refreshButton.performClick();
        assertNotSame(before, shadowOf(main).getLastRequestedPermission());
        // The refresh button asks for permission again with request code 100, as a new request
        // object, and starts an animation on itself.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNotNull(main.refreshButton.getAnimation());
    }

    @Test
    public void accelerometerScreen() {
        launch(false);
        tool(R.id.accel_fragment);
        AccelerometerFragment accel = fragment("accel");
        // The expected strings fit smoothing each axis as 0.75 of the previous value plus 0.25 of
        // the new one, starting from zero: z goes 0.75, 1.3125, 0.984. The maxima keep the largest
        // magnitude, so x's maximum is 0.81 although that reading was -0.8125.
        sense(Sensor.TYPE_ACCELEROMETER, 1, 2, 3);
        sense(Sensor.TYPE_ACCELEROMETER, -4, 2, 3);
        sense(Sensor.TYPE_ACCELEROMETER, 0, 0, 0);
        assertEquals("-0.61 0.66 0.98", text(accel.xText) + " " + text(accel.yText) + " " + text(accel.zText));
        assertEquals("0.81 0.88 1.31", text(accel.maxXText) + " " + text(accel.maxYText) + " " + text(accel.maxZText));
    }

    @Test
    public void inclinometerScreen() {
        launch(false);
        tool(R.id.inclino_fragment);
        InclinometerFragment inclino = fragment("inclino");
        sense(Sensor.TYPE_ACCELEROMETER, -1, 1, 0);
        assertEquals(22.5, inclino.attitudeIndicator.pitch, 1e-4);
        assertEquals(11.25, inclino.attitudeIndicator.roll, 1e-4);
        // The shown values round to one decimal, so 11.25 reads 11.3.
        assertEquals("22.5° 11.3°", text(inclino.pitchText) + " " + text(inclino.rollText));
        AttitudeDGAIndicator view = inclino.attitudeIndicator;
        // The view is drawn at 300 by 300 and then at 400 by 500; both bitmaps must be remade at
        // the new size, not kept from the first draw.
        view.layout(0, 0, 300, 300);
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        view.layout(0, 0, 400, 500);
        view.draw(new Canvas(Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888)));
        assertEquals("400x500 400x500", view.srcBitmap.getWidth() + "x" + view.srcBitmap.getHeight()
                + " " + view.dstBitmap.getWidth() + "x" + view.dstBitmap.getHeight());
    }

    @Test
    public void locationInfoScreen() throws Exception {
        launch(true);
        tool(R.id.actionMap);
        LocationInfoFragment info = fragment("mapInfo");
        MapHost map = infoMap();
        // Granted permission turns on the map's my-location layer.
        assertTrue(map.myLocationEnabled);
        fix(-23.617446, 133.874712, 535.871);
        assertEquals("-23.617446 , 133.874712", text(info.latLngText));
        // The marker title gives about 520 m for the 535.871 m the location carries; see
        // assertAltitude.
        assertAltitude(" m", 1, map.markers.get(0).title);
        assertEquals(-23.617446, map.markers.get(0).position.latitude, 1e-9);
        assertTrue(map.markers.get(0).shown);
        assertTrue(until(() -> text(info.addressText).equals("1 Test Street")));
        info.copyLatLngLayout.performClick();
        // The clipboard gets the pair with no spaces, unlike the shown text.
        assertEquals("-23.617446,133.874712", clipboard().getPrimaryClip().getItemAt(0).getText());
        assertEquals("Latitude/Longitude copied", ShadowToast.getTextOfLatestToast());
        info.copyAddressLayout.performClick();
        assertEquals("1 Test Street", clipboard().getPrimaryClip().getItemAt(0).getText());
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        // A fake app that accepts plain-text ACTION_SEND. The share starts a chooser whose
        // EXTRA_INTENT is the send intent, carrying a maps link to the same coordinates.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.name = "Sharer";
        sharer.activityInfo.applicationInfo = new ApplicationInfo();
        sharer.activityInfo.applicationInfo.packageName = "other.app";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        main.shareLocationButton.performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?q=-23.617446,133.874712", share.getStringExtra(Intent.EXTRA_TEXT));

        info.rootView.findViewById(R.id.actionMapType).performClick();
        pick(R.id.terrain);
        // Choosing terrain sets the map type to 3, and the satellite screen's own map-type menu
        // then shows terrain checked.
        assertEquals(3, map.mapType);
        tool(R.id.satellite_fragment);
        ((SatelliteCompassFragment) fragment("satellite")).adjustMapTypeButton.performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.terrain).isChecked());
    }

    @Test
    public void degreesMinutesSecondsWithHemisphere() {
        // Format 1 is set before launch, so every screen reads it when created.
        app.getSharedPreferences("SatelliteFinderDGA", 0).edit().putInt("gpsCoordFormat", 1).commit();
        launch(true);
        // Visiting both tools lets the lookups by tag find all three fragments, each updated by
        // the one location.
        tool(R.id.compass_fragment);
        tool(R.id.actionMap);
        SatelliteCompassFragment sat = fragment("satellite");
        CompassFragment compass = fragment("compass");
        LocationInfoFragment info = fragment("mapInfo");
        fix(-48.858233, 2.294481, 100);
        // Negative latitude gives S with the sign dropped. For 48.858233, 0.858233 × 60 = 51.49
        // gives 51', and 0.494 × 60 = 29.6 is shown as 29'', so seconds are cut, not rounded.
        // Longitude 2.294481 gives 17.67' and 40.1''.
        assertEquals("48° 51' 29'' S 2° 17' 40'' E", text(sat.latitudeText) + " " + text(sat.longitudeText));
        assertEquals("48° 51' 29'' S 2° 17' 40'' E", text(compass.latText) + " " + text(compass.lngText));
        assertEquals("48° 51' 29'' S , 2° 17' 40'' E", text(info.latLngText));
        Locale locale = Locale.getDefault();
        try {
            // Under a locale with a decimal comma the text must not change; the old default is
            // restored in finally so later tests are unaffected.
            Locale.setDefault(Locale.GERMANY);
            fix(48.858233, -2.294481, 100);
            assertEquals("48° 51' 29'' N 2° 17' 40'' W", text(sat.latitudeText) + " " + text(sat.longitudeText));
            assertEquals("48° 51' 29'' N 2° 17' 40'' W", text(compass.latText) + " " + text(compass.lngText));
            assertEquals("48° 51' 29'' N , 2° 17' 40'' W", text(info.latLngText));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void altitudeInFeet() {
        app.getSharedPreferences("main", 0).edit().putString("altitude", "feet").commit();
        launch(true);
        tool(R.id.actionMap);
        fix(-23.617446, 133.874712, 535.871);
        // 520 m × 3.28084 = 1706.04, shown as whole feet.
        assertEquals("1706 ft", text(((SatelliteCompassFragment) fragment("satellite")).altitudeText));
        assertAltitude(" ft", 3.28084, infoMap().markers.get(0).title);
    }

    @Test
    public void copyBeforeFixOrAddress() {
        // Without permission no location arrives and no address is looked up.
        launch(false);
        tool(R.id.actionMap);
        LocationInfoFragment info = fragment("mapInfo");
        info.copyAddressLayout.performClick();
        assertEquals("Searching for address...", ShadowToast.getTextOfLatestToast());
        info.copyLatLngLayout.performClick();
        assertEquals("Searching for latitude/longitude...", ShadowToast.getTextOfLatestToast());
        // Neither copy touches the clipboard while there is nothing to copy.
        assertFalse(clipboard().hasPrimaryClip());
    }

    /** The marker title: 520 m in the unit with two decimals (geoid interpolation: to 5 cm), a space and the unit. */
    static void assertAltitude(String unit, double perMetre, String title) {
        // The title is passed as the message, so a failed match prints it.
        assertTrue(title, title.matches("\\d+\\.\\d\\d " + unit));
        assertEquals(520 * perMetre, Double.parseDouble(title.split(" ")[0]), 0.05 * perMetre);
    }
}
