/*
 * Turns a dialog button click into the action picked by the kind given at construction.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button listener chosen by kind. Kind 3 is the "Close" button of the satellite screen's
 * no-compass alert: it dismisses the alert.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3:
                dialog.dismiss();
                return;
            // Every kind other than 3 ignores the click and leaves the dialog as it is.
            default:
                return;
        }
    }
}
