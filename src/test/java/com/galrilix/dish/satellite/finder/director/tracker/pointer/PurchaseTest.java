/*
 * Checks the upgrade dialog's "don't show" box and its two exits on a non-premium search activity.
 * open shows the dialog through SatelliteSettings.showUpgrade and returns it once it is showing.
 * click presses a button and checks that the dialog is gone. shouldShow reads the stored flag the
 * box controls and gives false when it is absent.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.AppDGController;
import app.AppOpenManager;
import app.billing.PurchaseDialogFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import settings.SatelliteSettings;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    SearchDGAActivity activity;

    PurchaseDialogFragment open() {
        SatelliteSettings.showUpgrade(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PurchaseDialogFragment dialog = (PurchaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("purchase");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    void click(PurchaseDialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("purchase"));
    }

    boolean shouldShow() {
        return activity.getSharedPreferences("SatelliteFinderDGA", 0).getBoolean("shouldShowPurchaseDialog", false);
    }

    @Test
    public void boxSavedOnDismissCloseAndUnpaidPurchase() {
        AppDGController.isPremium = false;
        // Clears AdRequest.noFill and allows app-open ads, so the activity starts with a known ad
        // state.
        com.google.android.gms.ads.AdRequest.noFill.clear();
        AppOpenManager.canShowAd = true;
        activity = Robolectric.buildActivity(SearchDGAActivity.class).setup().get();
        PurchaseDialogFragment dialog = open();
        // The box starts checked. Unchecking it and closing stores shouldShowPurchaseDialog as
        // true, so the flag holds the inverse of the box.
        assertTrue(dialog.dontShowCheckBox.isChecked());
        dialog.dontShowCheckBox.setChecked(false);
        click(dialog, R.id.closeButton);
        assertTrue(shouldShow());
        // When reopened, the box shows the stored value.
        dialog = open();
        assertFalse(dialog.dontShowCheckBox.isChecked());
        dialog.dontShowCheckBox.setChecked(true);
        // Purchasing also saves the box, stops app-open ads and shows a processing toast. No
        // purchase completes, so premium stays off.
        click(dialog, R.id.purchaseButton);
        assertFalse(shouldShow());
        assertFalse(AppOpenManager.canShowAd);
        assertEquals("Packages under Process", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.purchases.isEmpty());
        assertFalse(AppDGController.isPremium);
        // Once premium is on, showUpgrade adds no dialog at all.
        AppDGController.isPremium = true;
        SatelliteSettings.showUpgrade(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("purchase"));
    }
}
