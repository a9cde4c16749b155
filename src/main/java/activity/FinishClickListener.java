/*
 * Click handler that closes the given activity together with every activity below it in the same
 * task, whichever view was clicked.
 */
package activity;

import android.view.View;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final MainDGDGActivity activity;

    public FinishClickListener(MainDGDGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finishAffinity();
    }
}
