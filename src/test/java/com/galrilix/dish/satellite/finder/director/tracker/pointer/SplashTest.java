/*
 * Robolectric tests of SplashDGActivity. A non-premium launch loads an app-open ad, shows it as a
 * dialog and starts MainDGDGActivity only once the ad closes. Ad unit ids placed in
 * AdRequest.noFill fail to load, which lets the tests force the fallback from one ad unit to the
 * next and the path where none loads. A premium user skips the ad entirely.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.AppDGController;
import com.google.android.gms.ads.AdRequest;
import app.AppOpenManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void reset() {
        // noFill and the ad flags are static and shared with other test classes, so each test
        // starts with no id failing and ads allowed.
        AdRequest.noFill.clear();
        AppDGController.isPremium = false;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isEnabled = true;
        AppOpenManager.canShowAd = true;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * findViewsWithText matches views whose text contains the string, ignoring case; the result is
     * null when none match.
     */
    static View find(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void consentThenAppOpenAdThenMain() {
        SplashDGActivity splash = Robolectric.buildActivity(SplashDGActivity.class).setup().get();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNotNull(find(ad, "Ad"));
        // Main must not start while the ad is up.
        assertNull(shadowOf(splash).getNextStartedActivity());
        find(ad, "Close").performClick();
        idle(100);
        assertFalse(ad.isShowing());
        assertEquals(MainDGDGActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void floorFallbacksAndSelfClosingAd() {
        Application app = RuntimeEnvironment.getApplication();
        // With the _hf and plain ids failing, the _mf id still serves the ad.
        AdRequest.noFill.addAll(List.of(app.getString(R.string.openAppID_hf), app.getString(R.string.openAppID)));
        SplashDGActivity splash = Robolectric.buildActivity(SplashDGActivity.class).setup().get();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // No one taps Close: after 5.1 s the ad has closed by itself and the splash is finishing.
        idle(5100);
        assertFalse(ad.isShowing());
        assertTrue(splash.isFinishing());
        // Now all three ids fail. No new dialog appears, so the latest is still the old one; a
        // toast reports the failure and main starts anyway.
        AdRequest.noFill.add(app.getString(R.string.openAppID_mf));
        splash = Robolectric.buildActivity(SplashDGActivity.class).setup().get();
        idle(100);
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
        assertEquals(MainDGDGActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumGoesStraightOn() {
        AppDGController.isPremium = true;
        // Only create runs, yet main has already been started and no dialog was shown.
        SplashDGActivity splash = Robolectric.buildActivity(SplashDGActivity.class).create().get();
        assertEquals(MainDGDGActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
