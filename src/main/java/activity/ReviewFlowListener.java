/*
 * Second step of the in-app review. Once the review request succeeds, it either launches the Play
 * Core dialog activity with the confirmation intent or, for a no-op ticket, finishes at once.
 * ReviewCompleteListener is then attached to whichever task results. A failed request is dropped
 * without any message.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import helpers.ReviewManagerHolder;
import review.ReviewResultReceiver;
import review.ReviewTicketImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ReviewFlowListener implements OnCompleteListener {
    public final MainDGDGActivity activity;
    public final ReviewManagerHolder manager;

    public ReviewFlowListener(MainDGDGActivity mainDGDGActivity, ReviewManagerHolder reviewManagerHolder) {
        this.activity = mainDGDGActivity;
        this.manager = reviewManagerHolder;
    }

    @Override
    public final void onComplete(Task result) {
        Activity activity = this.activity;
        if (result.isSuccessful()) {
            ReviewManagerHolder manager = this.manager;
            ReviewTicketImpl ticket = (ReviewTicketImpl) result.getResult();
            Task resultTask;
            // A no-op ticket yields an already finished task, so no screen is opened.
            if (ticket.noOp) {
                resultTask = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ticket.confirmationIntent);
                // The activity's current system UI visibility flags go with the intent; they are
                // read from the decor view, so the activity must have a window.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                // The result receiver gets the manager's handler and the completion source; the
                // returned task can finish only through that receiver.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, source));
                activity.startActivity(intent);
                resultTask = source.getTask();
            }
            resultTask.addOnCompleteListener(new ReviewCompleteListener());
        }
    }
}
