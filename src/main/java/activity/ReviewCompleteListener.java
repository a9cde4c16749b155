package activity;

import android.app.Dialog;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener for the end of the review flow; it only reads the static dialog.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task result) {
        Dialog dialog = MainDGDGActivity.exitDialog;
    }
}
