package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the satellite list: rows fade and move as the search filters them.
 */
public final class MapReadyCallback extends DefaultItemAnimator {
}
