package activity;

import android.app.Dialog;
import android.content.DialogInterface;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

/**
 * Dialog button listener that only reads the static dialog field.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = MainDGDGActivity.exitDialog;
    }
}
