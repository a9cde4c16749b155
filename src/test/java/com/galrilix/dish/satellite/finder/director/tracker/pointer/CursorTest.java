/*
 * Robolectric tests of SuggestionsAdapter's filter and observer and of CursorObserver. Filtering
 * runs off the main thread and publishes on it, so the filter helper polls while idling the main
 * looper until the callback fires.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import appcompat.SuggestionsAdapter;
import cursor.CursorFilter;
import cursor.CursorObserver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CursorTest {
    static class ShownSearchView extends SearchView {
        ShownSearchView() { super(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)); }
        /**
         * The view is never attached to a window, so its window visibility is forced to VISIBLE.
         */
        @Override public int getWindowVisibility() { return View.VISIBLE; }
    }

    static class Results extends Filter {
        /**
         * Wraps a cursor in FilterResults so that publishResults can be called directly.
         */
        static FilterResults of(Object cursor) {
            FilterResults results = new FilterResults();
            results.values = cursor;
            return results;
        }
        protected FilterResults performFiltering(CharSequence c) { return null; }
        protected void publishResults(CharSequence c, FilterResults r) {}
    }

    private static int filter(Filter filter, String query) throws InterruptedException {
        int[] count = {-1};
        filter.filter(query, n -> count[0] = n);
        // -1 marks that no result has arrived yet; up to 250 polls of 20 ms give the filter about
        // five seconds.
        for (int i = 0; i < 250 && count[0] < 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    @Test
    public void filterPublishesMatchingRows() throws Exception {
        SearchView search = new ShownSearchView();
        SuggestionsAdapter adapter = new SuggestionsAdapter(search, List.of("Astra 1", "Hotbird", "Astra 2"));
        CursorFilter filter = (CursorFilter) adapter.getFilter();
        // Matching ignores case: "astra" keeps two of the three names.
        assertEquals(2, filter(filter, "astra"));
        assertEquals(2, adapter.getCount());
        assertEquals("Astra 2", filter.convertResultToString(adapter.getItem(1)));
        Cursor shown = adapter.cursor;
        filter.publishResults("astra", Results.of(shown));
        // Publishing the cursor that is already shown must not close it.
        assertFalse(shown.isClosed());
        search.setVisibility(View.GONE);
        // While the search view is gone, the filter reports 0 and leaves the shown cursor in
        // place.
        assertEquals(0, filter(filter, "hot"));
        assertSame(shown, adapter.cursor);
        search.setVisibility(View.VISIBLE);
        assertEquals(3, filter(filter, ""));
        // An empty query matches every name, and the cursor it replaces is closed.
        assertTrue(shown.isClosed());
        adapter.changeCursor(null);
    }

    @Test
    public void observerRequeriesOpenCursor() {
        SuggestionsAdapter adapter = new SuggestionsAdapter(new ShownSearchView(), List.of());
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        adapter.changeCursor(cursor);
        // The adapter observer takes its own notifications; the kind 1 observer below does not.
        assertTrue(adapter.observer.deliverSelfNotifications());
        adapter.dataValid = false;
        adapter.observer.dispatchChange(true, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A change on an open cursor with autoRequery on marks the data valid again once the main
        // looper runs.
        assertTrue(adapter.dataValid);
        adapter.dataValid = false;
        adapter.autoRequery = false;
        adapter.observer.onChange(false);
        assertFalse(adapter.dataValid);
        adapter.autoRequery = true;
        cursor.close();
        adapter.observer.onChange(false);
        // Neither autoRequery off nor a closed cursor restores validity.
        assertFalse(adapter.dataValid);

        int[] loads = new int[1];
        CursorObserver fonts = new CursorObserver(new androidx.emoji2.text.v_2(() -> loads[0]++), 1);
        assertFalse(fonts.deliverSelfNotifications());
        fonts.onChange(false, null);
        fonts.onChange(false);
        // The two onChange calls together give a single load.
        assertEquals(1, loads[0]);
        com.google.android.gms.internal.measurement.t4_2 flags = new com.google.android.gms.internal.measurement.t4_2();
        new CursorObserver(flags, 2).dispatchChange(false, null);
        assertTrue(flags.a.get());
    }
}
