/*
 * Handles the result of a location-settings check. Success does nothing. A resolvable failure
 * opens the system resolution screen. A failure that cannot be fixed, or whose screen cannot be
 * opened, shows an "Enable Location" toast. Failures with any other status code end without a
 * message.
 */
package activity;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.widget.Toast;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationResolutionListener implements OnCompleteListener<LocationSettingsResponse> {
    public final MainDGDGActivity activity;

    public LocationResolutionListener(MainDGDGActivity mainDGDGActivity) {
        this.activity = mainDGDGActivity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> result) {
        // Starts as the main activity; in the settings-unavailable case it is replaced by that
        // activity's own activity field before the toast.
        BaseBillingActivity baseBillingActivity = this.activity;
        try {
            // getResult rethrows the task's failure as an ApiException, which is how the status
            // code reaches the catch block.
            result.getResult(ApiException.class);
        } catch (ApiException e) {
            int i = e.getStatusCode();
            if (i != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                if (i != LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    return;
                }
                baseBillingActivity = baseBillingActivity.activity;
            } else {
                // Status 6 carries a resolution the user can act on.
                try {
                    // The cast fails if the exception is not resolvable; that ClassCastException,
                    // like a failed launch, falls through to the toast below.
                    PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                    // A missing resolution ends quietly, with no toast.
                    if (pendingIntent == null) {
                        return;
                    }
                    Preconditions.checkNotNull(pendingIntent);
                    // The activity's onActivityResult receives request code 100 when the user
                    // leaves the resolution screen.
                    baseBillingActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0);
                    return;
                } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                }
            }
            Toast.makeText(baseBillingActivity, "Enable Location", Toast.LENGTH_SHORT).show();
        }
    }
}
