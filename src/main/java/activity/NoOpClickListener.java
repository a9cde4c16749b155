/*
 * Dialog click listener that ignores every click; its constructor argument is not stored.
 */
package activity;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
