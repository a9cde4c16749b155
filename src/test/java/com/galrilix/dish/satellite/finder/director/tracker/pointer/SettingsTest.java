/*
 * Robolectric test of SettingsDGAActivity. Each settings row opens a single-choice dialog whose
 * choice is saved to shared preferences and shown on the row, and a fresh activity reads it back.
 * The chosen altitude unit and coordinate format then appear in the main screen's satellite
 * fragment, which reads the unit again on every refreshLocationViews.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import app.AppDGController;
import app.billing.SatelliteCompassFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void reset() {
        // Premium keeps ads out of the main activity started later; exitDialog is static and is
        // cleared so an earlier test's dialog is not reused.
        AppDGController.isPremium = true;
        MainDGDGActivity.exitDialog = null;
    }

    /**
     * The rows are the children two parents above the format text: row 0 is the coordinate format
     * and row 1 the altitude unit. The item is clicked in the latest dialog, then the positive
     * button confirms it.
     */
    static void choose(SettingsDGAActivity activity, int row, int item) {
        ((android.view.ViewGroup) activity.findViewById(R.id.gpsCoordFormatText).getParent().getParent())
                .getChildAt(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void formatAndUnitSavedAndShown() {
        SettingsDGAActivity settings = Robolectric.buildActivity(SettingsDGAActivity.class).setup().get();
        assertEquals("Decimal Degrees", settings.gpsCoordFormatText.getText().toString());
        assertEquals("Meter", settings.altitudeUnitText.getText().toString());
        // Index 1 in each dialog selects Degrees Minutes Seconds and Feet.
        choose(settings, 0, 1);
        choose(settings, 1, 1);
        assertEquals("Degrees Minutes Seconds", settings.gpsCoordFormatText.getText().toString());
        assertEquals("Feet", settings.altitudeUnitText.getText().toString());
        // The two settings go to different preference files: the format as an int, the unit as a
        // lower-case string.
        assertEquals(1, settings.getSharedPreferences("SatelliteFinderDGA", 0).getInt("gpsCoordFormat", 0));
        assertEquals("feet", settings.getSharedPreferences("main", 0).getString("altitude", null));
        settings = Robolectric.buildActivity(SettingsDGAActivity.class).setup().get();
        assertEquals("Degrees Minutes Seconds", settings.gpsCoordFormatText.getText().toString());
        assertEquals("Feet", settings.altitudeUnitText.getText().toString());

        ActivityController<MainDGDGActivity> main = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        SatelliteCompassFragment satellite = main.get().satelliteFragment;
        Location location = new Location("gps");
        location.setLatitude(12.51);
        location.setLongitude(-0.5);
        location.setAltitude(100);
        // The location is set straight on the fragment, with no GPS update.
        satellite.location = location;
        satellite.refreshLocationViews();
        assertTrue(satellite.latitudeText.getText().toString().endsWith("'' N"));
        // 100 m times 3.28084 is 328.08, shown as whole feet.
        assertEquals("328 ft", satellite.altitudeText.getText().toString());
        // Back to meter: the same fragment shows meters at its next refresh without being rebuilt.
        choose(settings, 1, 0);
        assertEquals("meter", settings.getSharedPreferences("main", 0).getString("altitude", null));
        satellite.refreshLocationViews();
        assertEquals("100 m", satellite.altitudeText.getText().toString());
        main.pause().stop().destroy();
    }
}
