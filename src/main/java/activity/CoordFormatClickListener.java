/*
 * Confirm handler for the GPS coordinate format dialog: it stores selection[0] under
 * "gpsCoordFormat" and shows the matching label in the settings screen.
 */
package activity;

import android.content.DialogInterface;

import androidx.appcompat.widget.PreferencesHelper;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.SettingsDGAActivity;

public final class CoordFormatClickListener implements DialogInterface.OnClickListener {
    public final SettingsDGAActivity settingsActivity;

    /**
     * A one-element array shared with whoever records the chosen item, so the value is read at
     * click time, not at construction.
     */
    public final int[] selection;

    public final String[] labels;

    public CoordFormatClickListener(SettingsDGAActivity settingsActivity, int[] selection, String[] labels) {
        this.settingsActivity = settingsActivity;
        this.selection = selection;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsDGAActivity settingsDGAActivity = this.settingsActivity;
        PreferencesHelper prefs = settingsDGAActivity.prefs;
        BaseBillingActivity baseBillingActivity = settingsDGAActivity.activity;
        int[] selected = this.selection;
        prefs.putInt(baseBillingActivity, "gpsCoordFormat", selected[0]);
        // selection[0] must be a valid index into labels; the clicked button index is not used.
        settingsDGAActivity.gpsCoordFormatText.setText(this.labels[selected[0]]);
    }
}
