/*
 * Location callback that only stores the main activity given to it; it overrides no callback
 * method, so delivered results do nothing here.
 */
package activity;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.google.android.gms.location.LocationCallback;

public final class ActivityHolder extends LocationCallback {
    public final MainDGDGActivity activity;

    public ActivityHolder(MainDGDGActivity activity) {
        this.activity = activity;
    }
}
