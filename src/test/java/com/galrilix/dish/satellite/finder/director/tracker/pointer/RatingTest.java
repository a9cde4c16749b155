/*
 * Checks when RatingPromptTask may prompt for a rating, using ratingDialogFirstTimeCounter and
 * lastRatingAPIDialogViewTime in the SatelliteFinderDGA preferences. At counter 1 it does nothing.
 * At 3 it prompts, but only if the last prompt is more than 48 hours old. Each launch of the main
 * activity adds one to the counter.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import activity.RatingPromptTask;
import app.AppDGController;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    @Test
    public void thirdLaunchOnAtMostEvery48Hours() {
        AppDGController.isPremium = true;
        // exitDialog is static and may still hold a dialog from an earlier test, so it is cleared
        // before launch.
        MainDGDGActivity.exitDialog = null;
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        MainDGDGActivity main = controller.get();
        // Activities started by the launch are cleared, so the later null check sees only what the
        // task starts.
        shadowOf(main).clearNextStartedActivities();
        SharedPreferences prefs = main.getSharedPreferences("SatelliteFinderDGA", 0);
        assertEquals(1, prefs.getInt("ratingDialogFirstTimeCounter", 0));
        new RatingPromptTask(0, main).run();
        assertFalse(prefs.contains("lastRatingAPIDialogViewTime"));
        prefs.edit().putInt("ratingDialogFirstTimeCounter", 3).commit();
        long before = System.currentTimeMillis();
        // At counter 3 the task stamps the prompt time and starts no activity.
        new RatingPromptTask(0, main).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(prefs.getLong("lastRatingAPIDialogViewTime", 0) >= before);
        assertNull(shadowOf(main).getNextStartedActivity());
        // A stamp 47 hours old is inside the 48-hour window, so it must not change. Moving it two
        // hours earlier, to 49 hours, lets the task prompt and restamp.
        long recent = System.currentTimeMillis() - 47 * 3600000L;
        prefs.edit().putLong("lastRatingAPIDialogViewTime", recent).commit();
        new RatingPromptTask(0, main).run();
        assertEquals(recent, prefs.getLong("lastRatingAPIDialogViewTime", 0));
        prefs.edit().putLong("lastRatingAPIDialogViewTime", recent - 2 * 3600000L).commit();
        new RatingPromptTask(0, main).run();
        assertTrue(prefs.getLong("lastRatingAPIDialogViewTime", 0) >= before);
        controller.pause().stop().destroy();
        // One more full launch raises the counter from 3 to 4.
        Robolectric.buildActivity(MainDGDGActivity.class).setup().pause().stop().destroy();
        assertEquals(4, prefs.getInt("ratingDialogFirstTimeCounter", 0));
    }
}
