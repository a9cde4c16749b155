/*
 * Robolectric tests of the banner, interstitial and app-open ad flows through the real activities.
 * The ad state lives in static fields, so reset restores every flag before each test. idle
 * advances the main looper's clock so queued loads, timeouts and dismissals run. Blocking unit ids
 * in AdRequest.noFill makes their loads fail, which drives the fallback from the hf unit to mf and
 * then to the plain one.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import app.AppDGController;
import app.AppOpenManager;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdRequest.noFill.clear();
        AppDGController.isPremium = false;
        AppDGController.isInterstitialShowing = false;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isEnabled = true;
        AppOpenManager.canShowAd = true;
        MainDGDGActivity.exitDialog = null;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Unlike interstitial, this helper never clears noFill, so blocked units accumulate across
     * calls within one test.
     */
    String banner(int... noFill) {
        for (int id : noFill) AdRequest.noFill.add(app.getString(id));
        SearchDGAActivity activity = Robolectric.buildActivity(SearchDGAActivity.class).setup().get();
        idle(100);
        FrameLayout frame = activity.findViewById(R.id.adViewFrameLayout);
        assertEquals(1, frame.getChildCount());
        AdView ad = (AdView) frame.getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
        return ad.adUnitId;
    }

    @Test
    public void bannerFloorFallbacks() {
        assertEquals(app.getString(R.string.admob_banner_hf), banner());
        assertEquals(app.getString(R.string.admob_banner_mf), banner(R.string.admob_banner_hf));
        // hf is still blocked from the previous call, so blocking mf leaves only the plain unit.
        assertEquals(app.getString(R.string.admob_banner), banner(R.string.admob_banner_mf));
    }

    Dialog interstitial(SearchDGAActivity activity, int... noFill) {
        AdRequest.noFill.clear();
        for (int id : noFill) AdRequest.noFill.add(app.getString(id));
        AppDGController.showInterstitialAd(activity, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog appears synchronously, before any ad has loaded.
        assertNotNull(SplashTest.find(loading, "Loading Ad..."));
        idle(100);
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // Null means no new dialog replaced the loading one, so no ad was shown.
        return ad == loading ? null : ad;
    }

    @Test
    public void interstitialWithLoadingDialogAndFloors() {
        SearchDGAActivity activity = Robolectric.buildActivity(SearchDGAActivity.class).setup().get();
        Dialog ad = interstitial(activity, R.string.interstitial_mf, R.string.interstitial);
        assertTrue(AppDGController.isInterstitialShowing);
        int shown = ShadowDialog.getShownDialogs().size();
        AppDGController.showInterstitialAd(activity, null);
        // A second request while an interstitial is showing opens no dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        SplashTest.find(ad, "Close").performClick();
        idle(100);
        assertFalse(AppDGController.isInterstitialShowing);
        ad = interstitial(activity, R.string.interstitial_hf, R.string.interstitial);
        // Left alone for 5.1 s, the ad dialog is expected to close itself and clear the showing
        // flag.
        idle(5100);
        assertFalse(ad.isShowing());
        assertFalse(AppDGController.isInterstitialShowing);
        assertNotNull(interstitial(activity, R.string.interstitial_hf, R.string.interstitial_mf));
        idle(5100);
        // With all three units blocked, no ad dialog appears and the flag stays false.
        assertNull(interstitial(activity, R.string.interstitial_hf, R.string.interstitial_mf, R.string.interstitial));
        assertFalse(AppDGController.isInterstitialShowing);
    }

    Dialog backToForeground(ActivityController<MainDGDGActivity> controller) {
        Dialog before = ShadowDialog.getLatestDialog();
        // Pausing and stopping, then restarting and resuming, sends the app to the background and
        // brings it back.
        controller.pause().stop();
        controller.restart().resume();
        idle(100);
        Dialog after = ShadowDialog.getLatestDialog();
        return after == before ? null : after;
    }

    @Test
    public void appOpenAdOnReturnToForeground() {
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        idle(100);
        Dialog ad = backToForeground(controller);
        assertTrue(ad.isShowing());
        assertNotNull(SplashTest.find(ad, "Ad"));
        assertTrue(AppOpenManager.isShowingAd);
        SplashTest.find(ad, "Close").performClick();
        idle(100);
        assertFalse(AppOpenManager.isShowingAd);
        MainDGDGActivity activity = controller.get();
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_share));
        // Choosing share turns app-open ads off, so the next return shows nothing and turns them
        // back on.
        assertFalse(AppOpenManager.isEnabled);
        assertNull(backToForeground(controller));
        assertTrue(AppOpenManager.isEnabled);
        assertTrue(backToForeground(controller).isShowing());
        controller.pause().stop().destroy();
    }
}
