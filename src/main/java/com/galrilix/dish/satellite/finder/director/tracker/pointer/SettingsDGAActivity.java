/*
 * Shows the current coordinate format and altitude unit as labels and opens a single-choice dialog
 * for each. Both dialogs keep the pick in a one-element array that is shared by their item
 * listener and their OK listener, so both work on the same value.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import activity.BaseBillingActivity;
import activity.CoordFormatClickListener;
import activity.DialogClickHandler;

import settings.SatelliteSettings;

/**
 * Settings screen: the coordinate format (stored as "gpsCoordFormat", 0 decimal, 1 degrees
 * minutes seconds) and the altitude unit ("altitude" in "main"), each picked in a dialog.
 */
public class SettingsDGAActivity extends BaseBillingActivity {

    public static final String[] COORD_FORMATS = {"Decimal Degrees", "Degrees Minutes Seconds"};
    public static final String[] ALTITUDE_UNITS = {"Meter", "Feet"};

    public TextView gpsCoordFormatText;
    public TextView altitudeUnitText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_dga);
        // The up arrow finishes the screen through BaseBillingActivity.onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gpsCoordFormatText = findViewById(R.id.gpsCoordFormatText);
        altitudeUnitText = findViewById(R.id.altitudeUnitText);
        // The stored int indexes COORD_FORMATS directly; an unset key reads as 0, Decimal Degrees.
        gpsCoordFormatText.setText(COORD_FORMATS[prefs.getInt(activity, "gpsCoordFormat")]);
        altitudeUnitText.setText(ALTITUDE_UNITS[altitudeUnitIndex()]);
    }

    public final int altitudeUnitIndex() {
        // Any stored unit other than "feet" counts as Meter, index 0.
        return SatelliteSettings.getAltitudeUnit(this).equals("feet") ? 1 : 0;
    }

    public void coordFormatDGAListener(View view) {
        // An array rather than a local int, because the listeners need a value they can all see
        // and change after this method returns.
        int[] selection = {prefs.getInt(activity, "gpsCoordFormat")};
        new AlertDialog.Builder(this).setTitle("Coordinate format")
                .setSingleChoiceItems(COORD_FORMATS, selection[0], new DialogClickHandler(this, selection, 0))
                .setPositiveButton("OK", new CoordFormatClickListener(this, selection, COORD_FORMATS)).show();
    }

    public void altitudeUnitDGAListener(View view) {
        int[] selection = {altitudeUnitIndex()};
        // Item clicks and OK go to the same handler class with kinds 2 and 1, sharing selection.
        new AlertDialog.Builder(this).setTitle("Altitude unit")
                .setSingleChoiceItems(ALTITUDE_UNITS, selection[0], new DialogClickHandler(this, selection, 2))
                .setPositiveButton("OK", new DialogClickHandler(this, selection, 1)).show();
    }
}
