/*
 * Connects the search field to activity.adapter, which must be set before the first keystroke.
 */
package appcompat;

import androidx.appcompat.widget.SearchView;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.SearchDGAActivity;

/**
 * Search field listener; kind 26 filters the satellite list as the user types.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchDGAActivity activity;

    public SearchQueryListener(int kind, SearchDGAActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false lets SearchView take its default submit action; the list is already filtered by
        // then.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return true;
    }
}
