package activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import helpers.ReviewManagerHolder;
import review.ReviewResultReceiver;
import review.ReviewTicketImpl;
import tasks.AsyncResult;
import tasks.CompletionListener;
import tasks.ResultSource;
import tasks.ResultTask;
import util.TaskResults;

/**
 * Starts the in-app review flow once a review ticket request completes.
 */
public final class ReviewFlowListener implements CompletionListener {
    public final MainDGDGActivity activity;
    public final ReviewManagerHolder manager;

    public ReviewFlowListener(MainDGDGActivity mainDGDGActivity, ReviewManagerHolder reviewManagerHolder) {
        this.activity = mainDGDGActivity;
        this.manager = reviewManagerHolder;
    }

    @Override
    public final void onComplete(AsyncResult result) {
        Dialog dialog = MainDGDGActivity.dialog;
        Activity activity = this.activity;
        // A failed ticket request ends here with nothing shown.
        if (result.isSuccessful()) {
            ReviewManagerHolder manager = this.manager;
            ReviewTicketImpl ticket = (ReviewTicketImpl) result.getResult();
            ResultTask resultTask;
            // A no-op ticket completes at once without starting any activity.
            if (ticket.noOp) {
                resultTask = TaskResults.completed(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ticket.confirmationIntent);
                // The caller's system UI visibility flags are passed to the wrapper activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ResultSource source = new ResultSource();
                // The receiver is tied to source, whose task is what the completion listener waits
                // on.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, source));
                activity.startActivity(intent);
                resultTask = source.task;
            }
            resultTask.addCompletionListener(new ReviewCompleteListener());
        }
    }
}
