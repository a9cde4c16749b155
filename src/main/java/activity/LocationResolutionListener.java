package activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.widget.Toast;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import api.ApiStatusException;
import api.ResolvableStatusException;
import tasks.AsyncResult;
import tasks.CompletionListener;

/**
 * Handles a location check result and prompts the user when a resolution is offered.
 */
public final class LocationResolutionListener implements CompletionListener {
    public final MainDGDGActivity activity;

    public LocationResolutionListener(MainDGDGActivity mainDGDGActivity) {
        this.activity = mainDGDGActivity;
    }

    @Override
    public final void onComplete(AsyncResult result) {
        Dialog dialog = MainDGDGActivity.dialog;
        BaseBillingActivity baseBillingActivity = this.activity;
        try {
            if (false) {
                throw (ApiStatusException) null;
            }
            result.getResultChecked();
        } catch (ApiStatusException e) {
            int i = e.status.statusCode;
            // Only status codes 6 and 8502 are acted on, and any other failure is dropped
            // silently.
            if (i != 6) {
                if (i != 8502) {
                    return;
                }
                // For 8502 no resolution is tried, and the toast is shown on this field's
                // activity.
                baseBillingActivity = baseBillingActivity.activity;
            } else {
                // Status 6 carries a resolution the user can act on.
                try {
                    PendingIntent pendingIntent = ((ResolvableStatusException) e).status.resolution;
                    // A resolvable status without a pending intent ends without a toast.
                    if (pendingIntent == null) {
                        return;
                    }
                    com.bumptech.glide.c_2.l(pendingIntent);
                    // Request code 100 identifies this resolution in the activity result.
                    baseBillingActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0);
                    return;
                } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                }
            }
            Toast.makeText(baseBillingActivity, "Enable Location", 0).show();
        }
    }
}
