/*
 * Click handler that dismisses the main activity's shared static exit dialog, which must already
 * exist when a click arrives.
 */
package activity;

import android.view.View;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        MainDGDGActivity.exitDialog.dismiss();
    }
}
