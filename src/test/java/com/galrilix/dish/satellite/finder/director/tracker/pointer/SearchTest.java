/*
 * Robolectric tests of SearchDGAActivity, the satellite list. Typing a query filters the adapter,
 * and tapping an open row stores the chosen satellite in default preferences and finishes. Tapping
 * a locked row opens the purchase dialog instead. Locking and the ad frame depend on
 * AppDGController.isPremium, which start turns off, and onBillingDisconnected reapplies both.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.AppDGController;
import app.billing.PurchaseDialogFragment;
import java.time.Duration;
import java.util.ArrayList;
import model.SatelliteEntry;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    SearchDGAActivity activity;

    @Before
    public void start() {
        // Not premium, so the lock rule and the ad frame are in force; noFill is shared statically
        // with other test classes and is cleared here.
        AppDGController.isPremium = false;
        com.google.android.gms.ads.AdRequest.noFill.clear();
        activity = Robolectric.buildActivity(SearchDGAActivity.class).setup().get();
    }

    void search(String query) {
        // With submit false the filter runs on the text change; the 100 ms idle lets the filtered
        // list reach the adapter.
        activity.searchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be used.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chooseOpenSatellite() {
        int all = activity.adapter.getItemCount();
        assertEquals(activity.satellites.size(), all);
        assertTrue(all > 10);
        search("ABS");
        int found = activity.adapter.getItemCount();
        assertTrue(found > 0 && found < all);
        SatelliteEntry first = (SatelliteEntry) activity.adapter.shown.get(0);
        assertFalse(first.locked);
        row(0).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Choosing writes three keys; the orbit is stored as a string and must parse to 159 for
        // the first match of "ABS".
        assertEquals("1", prefs.getString("key_check", null));
        assertEquals(first.getmSatName(), prefs.getString("satellite_Key", null));
        assertEquals(159, Double.parseDouble(prefs.getString("orbit_key", null)), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchIgnoresCaseAndEmptyRestores() {
        int all = activity.adapter.getItemCount();
        // Lower and upper case must give the same count. A query matching nothing empties the
        // list, and the empty query brings back every entry, checked on both the field and the
        // view's adapter.
        search("abs");
        int lower = activity.adapter.getItemCount();
        search("ABS");
        assertEquals(lower, activity.adapter.getItemCount());
        search("zzzz");
        assertEquals(0, activity.adapter.getItemCount());
        search("");
        assertEquals(all, activity.adapter.getItemCount());
        assertEquals(all, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void lockedRowOpensPurchaseDialog() {
        // The last satellite is in the locked half, so searching its trimmed name puts it at row
        // 0.
        SatelliteEntry last = (SatelliteEntry) activity.satellites.get(activity.satellites.size() - 1);
        assertTrue(last.locked);
        search(last.getmSatName().trim());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivLock).getVisibility());
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("purchase") instanceof PurchaseDialogFragment);
        assertFalse(activity.isFinishing());
    }

    /**
     * Index of the first locked entry, or -1 when none is locked.
     */
    static int firstLocked(ArrayList list) {
        for (int i = 0; i < list.size(); i++) if (((SatelliteEntry) list.get(i)).locked) return i;
        return -1;
    }

    @Test
    public void secondHalfLockedUnlessPremium() {
        ArrayList list = activity.satellites;
        // With the full list, locking starts at half its size, by integer division.
        assertEquals(list.size() / 2, firstLocked(list));
        for (int size : new int[] {11, 10}) {
            // The list is cut to 11 and then to 10 entries, with all of them unlocked. After
            // reapplying, the first locked index is 5 both times (11 / 2 and 10 / 2 round down),
            // and the last entry is locked.
            list.subList(size, list.size()).clear();
            for (Object entry : list) ((SatelliteEntry) entry).locked = false;
            activity.onBillingDisconnected();
            assertEquals(5, firstLocked(list));
            assertTrue(((SatelliteEntry) list.get(size - 1)).locked);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewFrameLayout).getVisibility());
        // Once premium, reapplying unlocks every entry and hides the ad frame.
        AppDGController.isPremium = true;
        activity.onBillingDisconnected();
        assertEquals(-1, firstLocked(list));
        assertEquals(View.GONE, activity.findViewById(R.id.adViewFrameLayout).getVisibility());
    }
}
