package activity;

import android.app.Dialog;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import tasks.AsyncResult;
import tasks.CompletionListener;

/**
 * Listener for the end of the review flow; it only reads the static dialog.
 */
public final class ReviewCompleteListener implements CompletionListener {
    @Override
    public final void onComplete(AsyncResult result) {
        Dialog dialog = MainDGDGActivity.dialog;
    }
}
