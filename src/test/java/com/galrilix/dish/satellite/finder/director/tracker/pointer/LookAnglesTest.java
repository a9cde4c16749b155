/*
 * Checks the look angles that SatelliteSettings computes and stores as text in the default
 * preferences, how the satellite screen shows them, and the list that SearchDGAActivity builds.
 * Angles are written only once both a position and a satellite are known, in either order. Storing
 * the position first writes nothing, selecting the satellite then fills azimuth, elevation and
 * skew, and a later position recomputes all three.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.content.SharedPreferences;

import app.AppDGController;
import app.billing.SatelliteCompassFragment;
import model.SatelliteEntry;
import settings.SatelliteSettings;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LookAnglesTest {
    @After
    public void reset() {
        AppDGController.isPremium = false;
    }

    @Test
    public void lookAnglesShownOnSatelliteScreen() {
        AppDGController.isPremium = true;
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        MainDGDGActivity activity = controller.get();
        SatelliteSettings settings = new SatelliteSettings(activity, 0);
        // No satellite is chosen yet, so storing the position must not create azimuth_key.
        settings.storeLookAngles(51.5, -0.1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertFalse(prefs.contains("azimuth_key"));
        // Selecting a satellite for the stored position now writes all three values, each with two
        // decimals and a degree sign.
        settings.select("Astra 2ABCDEFG", 28.2);
        assertEquals("145.47°", prefs.getString("azimuth_key", ""));
        assertEquals("25.38°", prefs.getString("elevation_key", ""));
        assertEquals("20.66°", prefs.getString("skew_key", ""));
        SatelliteCompassFragment screen = activity.satelliteFragment;
        // updateSelectedSatellite reads the stored strings back. angleText shows the whole-number
        // part of the elevation (25 for 25.38), and the satellite line puts two tabs before the
        // skew.
        screen.updateSelectedSatellite();
        assertEquals("25", screen.angleText.getText().toString());
        assertEquals("Azimuth: 145.47°", screen.azimuthText.getText().toString());
        assertEquals("Elevation: 25.38°", screen.elevationText.getText().toString());
        assertEquals("Astra 2ABCDEFG\t\t20.66°", screen.selectedSatelliteText.getText().toString());

        // Here the satellite is chosen before the position, and storing the southern position
        // recomputes all three keys.
        settings.select("Amazonas", -61.0);
        settings.storeLookAngles(-23.55, -46.63);
        assertEquals("327.33°", prefs.getString("azimuth_key", ""));
        assertEquals("58.03°", prefs.getString("elevation_key", ""));
        assertEquals("29.66°", prefs.getString("skew_key", ""));
        controller.pause().stop().destroy();
    }

    @Test
    public void satelliteListIsBuilt() {
        // loadSatelliteList returns a raw list of SatelliteEntry, which must hold 217 entries in a
        // fixed order.
        ArrayList list = SearchDGAActivity.loadSatelliteList();
        assertEquals(217, list.size());
        SatelliteEntry first = (SatelliteEntry) list.get(0);
        // The early entries carry a text position with East, the numeric position, and the two
        // player fields as angle strings.
        assertEquals("ABS-6 |159° East|159|52.64°|153.68°", fields(first));
        assertEquals("Express-AM5|140° East|140|12.05°|103.3°", fields((SatelliteEntry) list.get(1)));
        assertEquals("Express-AT2|140° East|140|12.05°|103.3°", fields((SatelliteEntry) list.get(2)));
        // Only the first 31 characters are compared, which leaves out this entry's two trailing
        // angle fields.
        assertEquals("Astra 2ABCDEFG|28.2° East|28.2|", fields((SatelliteEntry) list.get(67)).substring(0, 31));
        assertEquals("TelKom 3S|118.7 °East|118.7|30.58°|127.91°", fields((SatelliteEntry) list.get(127)));
        // This entry uses another layout: the position text is a signed number, number is null,
        // and the player fields hold plain numbers.
        assertEquals("Astra 3B|-78.20|null|78.20|178.20", fields((SatelliteEntry) list.get(128)));
        ArrayList<String> names = new ArrayList<>();
        for (Object e : list) names.add(((SatelliteEntry) e).mSatName);
        // The names on either side of the change of layout must each appear once, so no entry is
        // repeated across the two layouts.
        assertEquals(1, Collections.frequency(names, "TelKom 3S"));
        assertEquals(1, Collections.frequency(names, "Astra 3B"));
    }

    /**
     * Joins the five compared fields with pipes; a null number prints as null.
     */
    private static String fields(SatelliteEntry e) {
        return e.mSatName + "|" + e.mPosition + "|" + e.number + "|" + e.playerMin + "|" + e.playerMax;
    }
}
