/*
 * Checks that a location fix passed through TypedDelegate.i in a premium main activity has its
 * altitude lowered by a geoid height, interpolated bilinearly between the four surrounding grid
 * points. corrected sends in a fix at 100 m and returns how much was taken off. In the polar
 * check, 89.8 lies 0.06 above the 89.74 row and 0.2 below 90, so the two rows get weights 0.2 and
 * 0.06 over a span of 0.26.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;

import android.location.Location;

import activity.ActivityHolder;
import app.AppDGController;
import app.util.TypedDelegate;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GeoidTest {
    private MainDGDGActivity activity;

    @After
    public void reset() {
        // isPremium is static, so it is reset after each test and the next test starts unpaid.
        AppDGController.isPremium = false;
    }

    private double corrected(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(100);
        // The delegate writes the corrected altitude back into this same Location, as the check on
        // lastLocation's altitude shows, so the difference from 100 is the correction.
        new TypedDelegate(LocationResult.create(List.of(location))).i(new ActivityHolder(activity));
        return 100 - location.getAltitude();
    }

    @Test
    public void altitudeIsGeoidCorrected() {
        AppDGController.isPremium = true;
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        activity = controller.get();
        assertEquals(17.16, corrected(0, 0), 1e-9);
        Location first = activity.lastLocation;
        assertEquals(100 - 17.16, first.getAltitude(), 1e-9);
        assertEquals(17.16, corrected(0, 0), 1e-9);
        // A repeat fix at the same coordinates must leave lastLocation as the earlier object,
        // while a fix at a new position replaces it.
        assertSame(first, activity.lastLocation);
        // neighbours: (12.25,45.5) -17.29, (12.25,45.75) -17.87, (12.5,45.5) -16.93, (12.5,45.75) -17.6
        double between = corrected(12.3, 45.6);
        // Trace: the latitude fraction is (12.3-12.25)/0.25 = 0.2 and the longitude fraction is
        // 0.4. The two rows give -17.522 and -17.198, and 0.8·-17.522 + 0.2·-17.198 ≈ -17.457.
        assertEquals(-17.457, between, 0.03); // bilinear of the neighbours
        assertNotSame(first, activity.lastLocation);
        // Points just inside a cell's corners must return that corner's value, so the lookup uses
        // the cell that contains the point and not a neighbouring one.
        assertEquals(-17.29, corrected(12.25 + 1e-9, 45.5 + 1e-9), 1e-3);
        assertEquals(-16.93, corrected(12.5 - 1e-9, 45.5 + 1e-9), 1e-3);
        assertEquals(-17.87, corrected(12.25 + 1e-9, 45.75 - 1e-9), 1e-3);
        // polar cell: (89.74,10) 13.86, (90,10) 13.61, bilinear
        assertEquals((13.86 * 0.2 + 13.61 * 0.06) / 0.26, corrected(89.8, 10.1), 1e-6);
        controller.pause().stop().destroy();
    }
}
