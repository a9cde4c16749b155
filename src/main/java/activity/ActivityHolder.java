package activity;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

/**
 * Holds the main activity for code that is given this holder.
 */
public final class ActivityHolder {
    public final MainDGDGActivity activity;

    public ActivityHolder(MainDGDGActivity activity) {
        this.activity = activity;
    }
}
