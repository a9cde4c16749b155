/*
 * Drives the satellite tool of the main activity end to end. The saved map type and chosen
 * satellite are restored on launch, sensor and location input update the text, and each button
 * opens its activity, popup, dialog or drawer. The second test cycles the four map types through
 * the popup and checks that both maps, the stored preference and the compass tint follow. tint
 * rebuilds the expected filter so that the filters can be compared for equality.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;

import androidx.core.view.GravityCompat;

import app.AppDGController;
import app.billing.PurchaseDialogFragment;
import app.billing.SatelliteCompassFragment;

import maps.MapHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import settings.SatelliteSettings;

public class MainScreenTest extends ScreenTestBase {
    @Test
    public void satelliteScreen() throws Exception {
        // Map type 2 and a chosen satellite are saved before launch, so the screen must read both
        // from storage rather than use defaults.
        app.getSharedPreferences("SatelliteFinderDGA", 0).edit().putInt("mapType", 2).commit();
        new SatelliteSettings(app, 4).select("Optus D2", 152.0);
        AppDGController.isPremium = false;
        launch(true);
        SatelliteCompassFragment sat = fragment("satellite");
        MapHost map = (MapHost) sat.mapView.getChildAt(0);
        assertEquals(2, map.mapType);
        // With map type 2 the compass image is tinted white.
        assertEquals(tint(R.color.white), sat.compassImg.getColorFilter());
        // An orientation reading of 135 shows as 135° SE and turns the compass view the opposite
        // way, to -135.
        sense(Sensor.TYPE_ORIENTATION, 135, 0, 0);
        assertEquals("135° SE", text(sat.compassText));
        assertEquals(-135, sat.compassView.rotation, 0);
        // The altitude text shows 520 m, not the raw 535.871, so it uses the geoid-corrected value
        // in whole metres.
        fix(-23.617446, 133.874712, 535.871);
        assertEquals("-23.617446", text(sat.latitudeText));
        assertEquals("133.874712", text(sat.longitudeText));
        assertEquals("520 m", text(sat.altitudeText));
        // The map is recentred on the new fix.
        assertEquals(-23.617446, map.target.latitude, 1e-9);
        assertTrue(until(() -> text(sat.addressText).equals("1 Test Street")));
        // With the fix and the saved satellite at 152.0, the skew, azimuth and elevation follow.
        // angleText holds 55, the whole part of 55.65.
        assertEquals("Optus D2\t\t-35.43°", text(sat.selectedSatelliteText));
        assertEquals("Azimuth: 39.25°", text(sat.azimuthText));
        assertEquals("Elevation: 55.65°", text(sat.elevationText));
        assertEquals("55", text(sat.angleText));

        // The info button passes the shown coordinates as strings to GifDGAActivity.
        sat.satelliteInfoButton.performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(GifDGAActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("-23.617446", info.getStringExtra("latitude"));
        assertEquals("133.874712", info.getStringExtra("longitude"));
        // The map-type popup marks the satellite item, which matches stored type 2.
        sat.adjustMapTypeButton.performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.satellite).isChecked());
        // Remove ads adds the purchase dialog under the tag purchase once its transaction has run.
        sat.removeAdsButton.performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("purchase") instanceof PurchaseDialogFragment);
        // Rate us opens the drawer rather than starting an activity.
        sat.rateUsButton.performClick();
        settle();
        assertTrue(main.drawer.isDrawerVisible(GravityCompat.START));
        // Tapping the selected-satellite row opens the search activity.
        sat.selectedSatelliteLayout.performClick();
        assertEquals(SearchDGAActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After recreation exactly one satellite fragment may exist, so restored fragments are not
        // added twice.
        controller.recreate();
        main = controller.get();
        idle(100);
        long screens = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SatelliteCompassFragment).count();
        assertEquals(1, screens);
    }

    @Test
    public void mapTypeCodes() {
        launch(false);
        tool(R.id.actionMap);
        tool(R.id.satellite_fragment);
        SatelliteCompassFragment sat = fragment("satellite");
        MapHost map = (MapHost) sat.mapView.getChildAt(0);
        MapHost infoMap = infoMap();
        int[] items = {R.id.normal, R.id.satellite, R.id.terrain, R.id.hybrid};
        // Codes run from 1 to 4 in menu order: normal, satellite, terrain, hybrid.
        for (int code = 1; code <= 4; code++) {
            sat.adjustMapTypeButton.performClick();
            pick(items[code - 1]);
            assertEquals(code, map.mapType);
            assertEquals(code, infoMap.mapType);
            assertEquals(code, app.getSharedPreferences("SatelliteFinderDGA", 0).getInt("mapType", 0));
            // Odd codes (normal and terrain) give a black compass; even codes (satellite and
            // hybrid) give white.
            assertEquals(tint(code % 2 == 1 ? R.color.colorBlack : R.color.white), sat.compassView.getColorFilter());
            // Reopening the popup checks that the item just picked stays marked.
            sat.adjustMapTypeButton.performClick();
            assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(items[code - 1]).isChecked());
        }
    }

    /**
     * Uses SRC_ATOP with the resolved colour; the assertions rely on PorterDuffColorFilter
     * comparing by colour and mode.
     */
    PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(app.getColor(color), PorterDuff.Mode.SRC_ATOP);
    }
}
