/*
 * Pushes the latest sensor or location values, kept in fields of the target fragment, into that
 * fragment's views. Each instance is bound to one fragment and kind and is posted to that
 * fragment's handler. Each compass or inclinometer run reposts the same instance, so the loop ends
 * by itself once the fragment is no longer resumed and must be posted again to restart. The
 * location refresh runs once per post.
 */
package tasks;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.billing.CompassFragment;
import app.billing.InclinometerFragment;
import app.billing.LocationInfoFragment;
import app.billing.SatelliteCompassFragment;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import java.util.Locale;

/**
 * Fragment update chosen by kind: 2 turns CompassFragment's compass, 3 shows InclinometerFragment's
 * pitch and roll, 4 refreshes LocationInfoFragment's location and address, and any other kind turns
 * SatelliteCompassFragment's compass. The compass and inclinometer updates repost themselves every
 * 20 ms while their fragment is resumed, and redraw only when the reading has changed.
 */
public final class UpdateTask implements Runnable {
    /**
     * Eight 45° sectors clockwise from north; heading indexes into this order.
     */
    public static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    public final int kind;
    /**
     * run casts this according to kind, so a target of another type throws ClassCastException.
     */
    public final Object target;

    public UpdateTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** 0 to 359 degrees with the nearest of the eight compass directions, e.g. "135° SE". */
    public static String heading(float azimuth) {
        // The double modulo also folds negative values: -45.4 rounds to -45, -45 % 360 is -45, and
        // (-45 + 360) % 360 is 315.
        int degrees = (Math.round(azimuth) % 360 + 360) % 360;
        // Rounding the sector wraps the top end: 350 / 45 ≈ 7.78 rounds to 8, and 8 % 8 picks N.
        return degrees + "° " + DIRECTIONS[Math.round(degrees / 45f) % 8];
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                CompassFragment compass = (CompassFragment) this.target;
                float azimuth = compass.sensorListener.azimuth;
                // The dial turns against the heading, so its north mark points north. Nothing is
                // redrawn while the heading stays the same.
                if (compass.compassView.rotation != -azimuth) {
                    compass.compassView.rotation = -azimuth;
                    compass.compassView.invalidate();
                    compass.northText.setText(heading(azimuth));
                }
                if (compass.isResumed()) {
                    compass.handler.postDelayed(this, 20L);
                }
                return;
            case 3:
                InclinometerFragment inclinometer = (InclinometerFragment) this.target;
                // The comparison is exact on floats, so any change at all triggers a redraw.
                if (inclinometer.lastPitch != inclinometer.values[0] || inclinometer.lastRoll != inclinometer.values[1]) {
                    inclinometer.lastPitch = inclinometer.values[0];
                    inclinometer.lastRoll = inclinometer.values[1];
                    inclinometer.attitudeIndicator.pitch = inclinometer.lastPitch;
                    inclinometer.attitudeIndicator.roll = inclinometer.lastRoll;
                    inclinometer.attitudeIndicator.invalidate();
                    inclinometer.pitchText.setText(String.format(Locale.ENGLISH, "%.1f°", inclinometer.lastPitch));
                    inclinometer.rollText.setText(String.format(Locale.ENGLISH, "%.1f°", inclinometer.lastRoll));
                }
                if (inclinometer.isResumed()) {
                    inclinometer.handler.postDelayed(this, 20L);
                }
                return;
            case 4:
                LocationInfoFragment info = (LocationInfoFragment) this.target;
                // instanceof is also false when getActivity returns null, so a detached fragment
                // is skipped.
                if (info.getActivity() instanceof MainDGDGActivity) {
                    MainDGDGActivity activity = (MainDGDGActivity) info.getActivity();
                    info.updateLocation(activity.lastLocation);
                    info.addressText.setText(activity.address);
                }
                return;
            default:
                SatelliteCompassFragment satellite = (SatelliteCompassFragment) this.target;
                if (satellite.previousAzimuth != satellite.currentAzimuth) {
                    // Rotates from the previously shown angle to the new one, both negated like
                    // the plain compass, around the image's centre.
                    RotateAnimation turn = new RotateAnimation(-satellite.previousAzimuth, -satellite.currentAzimuth,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // The 20 ms animation matches the repost interval, so each turn ends about
                    // when the next may start.
                    turn.setDuration(20L);
                    turn.setInterpolator(satellite.accelerateInterpolator);
                    // Keeps the image at the end angle after the animation instead of letting it
                    // snap back.
                    turn.setFillAfter(true);
                    satellite.compassImg.startAnimation(turn);
                    satellite.previousAzimuth = satellite.currentAzimuth;
                    satellite.compassView.rotation = -satellite.currentAzimuth;
                    satellite.compassView.invalidate();
                    satellite.compassText.setText(heading(satellite.currentAzimuth));
                }
                if (satellite.isResumed()) {
                    satellite.handler.postDelayed(this, 20L);
                }
                return;
        }
    }
}
