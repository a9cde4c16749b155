package activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener for the end of the review flow; nothing follows it.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task result) {
    }
}
