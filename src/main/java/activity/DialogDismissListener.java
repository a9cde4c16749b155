package activity;

import android.content.DialogInterface;

/**
 * Dialog button listener with nothing to add: the dialog closes itself.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
