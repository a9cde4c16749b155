/*
 * Reads the current provider state on every broadcast rather than using the intent, and compares
 * it with the activity's locationPending flag to decide whether to act.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

/**
 * Follows location provider changes for the main activity. When location goes off, and when it
 * comes back on after that, the permission and settings path runs again through the refresh action.
 */
public final class LocationProviderReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainDGDGActivity activity;

    public LocationProviderReceiver(int kind, MainDGDGActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = activity.locationManager;
        // Either GPS or network counts as on.
        boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // locationPending marks location as off. Only a change of that state runs the path, so the
        // several broadcasts of one switch act once.
        if (enabled == activity.locationPending) {
            // Example: with location on (pending false), switching it off gives enabled false, so
            // pending becomes true and the refresh runs; further off broadcasts no longer match.
            // Switching it on matches again, clears pending and refreshes.
            activity.locationPending = !enabled;
            activity.refreshDGListener(activity.refreshButton);
        }
    }
}
