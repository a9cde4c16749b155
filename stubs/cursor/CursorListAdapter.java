// Stand-in for appcompat's cursor adapter base: lists the rows of its cursor, requeries it when its
// content changes (CursorObserver) and filters through CursorFilter.
package cursor;

import android.database.Cursor;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorListAdapter extends BaseAdapter implements Filterable, FilterClient {
    public Cursor cursor;
    public boolean autoRequery = true;
    public boolean dataValid;
    public final CursorObserver observer = new CursorObserver(this);
    public CursorFilter filter;

    public void changeCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return;
        }
        if (cursor != null) {
            cursor.unregisterContentObserver(observer);
            cursor.close();
        }
        cursor = newCursor;
        dataValid = newCursor != null;
        if (newCursor != null) {
            newCursor.registerContentObserver(observer);
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return dataValid ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the cursor even when no data is valid, while CursorAdapter returns null then.
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, unlike CursorAdapter, which returns the row's _id column value.
        return position;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CursorFilter(this);
        }
        return filter;
    }
}
