/*
 * Opens GifDGAActivity with coordinates as string extras and waits for its three pictures to load.
 * It then checks the coordinate text and that the back handler finishes the activity.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.AppDGController;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    @Test
    public void picturesCoordinatesAndBack() throws Exception {
        AppDGController.isPremium = true;
        Intent intent = new Intent().putExtra("latitude", "48.85").putExtra("longitude", "2.35");
        GifDGAActivity activity = Robolectric.buildActivity(GifDGAActivity.class, intent).setup().get();
        // Each round sleeps 20 ms of real time and advances the looper 50 ms, so both kinds of
        // pending work get a chance. There are at most 250 rounds, about 5 real seconds, before
        // the asserts report what is still missing.
        for (int i = 0; i < 250 && (activity.azimuthImageView.getDrawable() == null
                || activity.elevationImageView.getDrawable() == null || activity.skewImageView.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(activity.azimuthImageView.getDrawable());
        assertNotNull(activity.elevationImageView.getDrawable());
        assertNotNull(activity.skewImageView.getDrawable());
        assertEquals("48.85", activity.latitudeTextView.getText().toString());
        assertEquals("2.35", activity.longitudeTextView.getText().toString());
        // Called directly with a null view, the handler must still finish the activity.
        activity.goBackDGAListener(null);
        assertTrue(activity.isFinishing());
    }
}
