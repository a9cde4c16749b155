/*
 * Follows the main activity's location path. Permission is asked for at launch, updates start only
 * after a grant, each fix reaches the three tool screens, and the activity asks again once both
 * providers are switched off. The second test covers refusal, both of the permission and of the
 * GPS settings prompt. main, app and locations are the objects that launch set up.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;

import app.billing.CompassFragment;
import app.billing.LocationInfoFragment;
import app.billing.SatelliteCompassFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LocationTest extends ScreenTestBase {
    @Test
    public void permissionUpdatesFixesAndSettings() throws Exception {
        // The launch asks for LOCATION under request code 100. Until that is answered, no location
        // listener may exist.
        launch(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // Opening the compass, map info and satellite tools first creates the three fragments that
        // later fixes must update.
        tool(R.id.compass_fragment);
        tool(R.id.actionMap);
        tool(R.id.satellite_fragment);
        shadowOf(app).grantPermissions(LOCATION);
        // After both grants exactly one GPS listener is registered, and with the providers on, no
        // settings resolution is started.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        idle(100);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertNull(shadowOf(main).getLastIntentSenderRequest());

        fix(46.874319, 102.448729, 1000);
        // The stored fix is geoid corrected. The correction here is -43.575 m, so 1000 m becomes
        // about 1043.575.
        assertEquals(1000 + 43.575, main.lastLocation.getAltitude(), 0.05);
        SatelliteCompassFragment sat = fragment("satellite");
        CompassFragment compass = fragment("compass");
        LocationInfoFragment info = fragment("mapInfo");
        // Each screen echoes the coordinates exactly as given; the map info screen separates them
        // with " , ".
        assertEquals("46.874319 102.448729", text(sat.latitudeText) + " " + text(sat.longitudeText));
        assertEquals("46.874319 102.448729", text(compass.latText) + " " + text(compass.lngText));
        assertEquals("46.874319 , 102.448729", text(info.latLngText));
        // The address arrives later than the coordinates, so until polls until all three screens
        // show Geo.line.
        assertTrue(until(() -> text(sat.addressText).equals(Geo.line) && text(compass.addressText).equals(Geo.line)
                && text(info.addressText).equals(Geo.line)));
        // A second fix must replace the first on every screen, not just the first time.
        fix(38.627003, 90.199402, 150);
        assertEquals("38.627003 90.199402", text(sat.latitudeText) + " " + text(sat.longitudeText));
        assertEquals("38.627003 90.199402", text(compass.latText) + " " + text(compass.lngText));
        assertEquals("38.627003 , 90.199402", text(info.latLngText));

        // Switching off both providers makes the activity mark location as pending and ask for
        // permission again, which shows up as a new request object.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        idle(100);
        assertTrue(main.locationPending);
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        // Answering that second request re-registers a single GPS listener, not two. It now also
        // starts the resolution prompt for the location settings, under code 100.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        idle(100);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertEquals(100, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void permissionOrGpsRefused() {
        launch(false);
        // A single denied entry in the results counts as a refusal: a toast asks for permission
        // and no listener starts.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        idle(100);
        assertEquals("Plz enable location permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // Cancelling the settings request under code 100 shows the GPS toast instead.
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Plz enable GPS.", ShadowToast.getTextOfLatestToast());
    }
}
