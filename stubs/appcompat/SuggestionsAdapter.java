// Stand-in for appcompat's package-private SuggestionsAdapter: suggestions for the search view D
// are the entries of E that hold the query, as a cursor of suggestion rows.
package appcompat;

import android.app.SearchManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import cursor.CursorListAdapter;

import java.util.List;
import java.util.Locale;

public final class SuggestionsAdapter extends CursorListAdapter {
    public final SearchView D;
    public final List<String> E;

    public SuggestionsAdapter(SearchView searchView, List<String> suggestions) {
        this.D = searchView;
        this.E = suggestions;
    }

    public Cursor p(List<String> source, String query) {
        // Unlike appcompat, which queries the searchable's suggestion provider, this filters
        // source by case-insensitive substring: query "lon" over [London, Oslo] gives one row, id
        // 0.
        MatrixCursor rows = new MatrixCursor(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1});
        String needle = query.toLowerCase(Locale.ROOT);
        for (String suggestion : source) {
            if (suggestion.toLowerCase(Locale.ROOT).contains(needle)) {
                rows.addRow(new Object[]{rows.getCount(), suggestion});
            }
        }
        return rows;
    }

    public String d(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    public void b(Cursor cursor) {
        changeCursor(cursor);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(d((Cursor) getItem(position)));
        return view;
    }
}
