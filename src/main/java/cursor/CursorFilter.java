/*
 * Filter that runs search-suggestion queries for a suggestions adapter. performFiltering queries
 * off the UI thread and wraps the cursor in the results, and publishResults hands a new cursor to
 * the adapter on the UI thread. The client passed in must be a SuggestionsAdapter, and publishing
 * also reads it as a CursorListAdapter.
 */
package cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import appcompat.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    public final FilterClient adapter;

    public CursorFilter(FilterClient client) {
        this.adapter = client;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) this.adapter).d(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        // A null constraint is queried as an empty string.
        String string = charSequence == null ? "" : charSequence.toString();
        View view = suggestionsAdapter.D;
        Cursor cursor = null;
        // Suggestions are only queried while the search view is shown.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                Cursor cursor2 = suggestionsAdapter.p(suggestionsAdapter.E, string);
                if (cursor2 != null) {
                    // The count is read here on the worker thread, before the cursor is handed
                    // over.
                    cursor2.getCount();
                    cursor = cursor2;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        FilterClient client = this.adapter;
        Cursor cursor = ((CursorListAdapter) client).cursor;
        Object obj = filterResults.values;
        // Null results and the adapter's current cursor are not passed on, so the current cursor
        // is not replaced.
        if (obj == null || obj == cursor) {
            return;
        }
        ((SuggestionsAdapter) client).b((Cursor) obj);
    }
}
