/*
 * One Robolectric test walks purchase results through the billing listeners of both activities. It
 * checks the premium flag, the stored purchase flag, the menu and the lock on the last satellite.
 * Static state is reset at the start because it persists between tests.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;

import android.view.Menu;

import app.AppDGController;
import billing.BillingResponses;
import com.android.billingclient.api.Purchase;
import java.util.List;
import model.SatelliteEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static Purchase purchase(int state) throws Exception {
        // The Purchase is built from raw JSON; in the billing library a purchaseState of 4 reads
        // as pending and other values as purchased.
        return new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":" + state + ",\"purchaseToken\":\"t\",\"acknowledged\":false}");
    }

    @Test
    public void unavailableThenPendingThenPurchased() throws Exception {
        AppDGController.isPremium = false;
        com.google.android.gms.ads.AdRequest.noFill.clear();
        MainDGDGActivity.exitDialog = null;
        SearchDGAActivity search = Robolectric.buildActivity(SearchDGAActivity.class).setup().get();
        SatelliteEntry last = (SatelliteEntry) search.satellites.get(search.satellites.size() - 1);
        assertTrue(last.locked);
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        MainDGDGActivity main = controller.get();
        // The billing client is not connected when the test starts.
        assertFalse(main.billingClient.isReady());
        assertEquals(0, main.billingClient.a);
        assertTrue(main.purchases.isEmpty());
        assertFalse(AppDGController.isPremium);
        Menu menu = main.menu;
        assertTrue(menu.findItem(R.id.actionUpgrade).isVisible());
        main.billingClient.purchaseReceiver.listener.a(BillingResponses.ok, List.of(purchase(4)));
        assertFalse(AppDGController.isPremium);
        // The default passed is true, so reading false proves that a pending purchase writes
        // false.
        assertFalse(main.getSharedPreferences("SatelliteFinderDGA", 0).getBoolean("is_in_app_purchased", true));
        // A purchased state still grants nothing when the response is billingUnavailable.
        main.billingClient.purchaseReceiver.listener.a(BillingResponses.billingUnavailable, List.of(purchase(1)));
        assertFalse(AppDGController.isPremium);
        new activity.PurchaseListener(main).a(BillingResponses.ok, List.of(purchase(1)));
        assertTrue(AppDGController.isPremium);
        assertTrue(main.getSharedPreferences("SatelliteFinderDGA", 0).getBoolean("is_in_app_purchased", false));
        assertFalse(menu.findItem(R.id.actionUpgrade).isVisible());
        assertFalse(menu.findItem(R.id.ad1).isVisible());
        controller.pause().stop().destroy();
        // The search activity's own listener unlocks the last satellite, even after the main
        // activity is destroyed.
        search.billingClient.purchaseReceiver.listener.a(BillingResponses.ok, List.of(purchase(1)));
        assertFalse(last.locked);
    }
}
