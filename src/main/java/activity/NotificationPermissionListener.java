/*
 * Dialog button handler that ignores which button was pressed and uses the compat helper to ask
 * the system, for the main activity, for permission to post notifications, tagging the request
 * with code 1234.
 */
package activity;

import android.Manifest;
import android.content.DialogInterface;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import compat.ActivityCompatHelper;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
    public final MainDGDGActivity activity;

    public NotificationPermissionListener(MainDGDGActivity mainDGDGActivity) {
        this.activity = mainDGDGActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompatHelper.requestPermissions(this.activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1234);
    }
}
