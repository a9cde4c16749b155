/*
 * Holds the main activity it was built with and passes every click of the view it is attached to
 * on to that activity; the clicked view is ignored.
 */
package activity;

import android.view.View;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

/**
 * Forwards view clicks to the main activity's openPlayStore.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MainDGDGActivity activity;

    public ActionClickListener(MainDGDGActivity mainDGDGActivity) {
        this.activity = mainDGDGActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openPlayStore();
    }
}
