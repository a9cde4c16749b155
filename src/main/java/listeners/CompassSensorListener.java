/*
 * Copies the first sensor value, the azimuth, on every event; accuracy changes are ignored.
 */
package listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.billing.SatelliteCompassFragment;

/**
 * Orientation sensor listener chosen by kind: 1 keeps the azimuth here for CompassFragment's poll
 * task, 2 stores it into SatelliteCompassFragment's currentAzimuth.
 */
public final class CompassSensorListener implements SensorEventListener {
    public final int kind;
    public final Object target;
    public float azimuth;

    public CompassSensorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (this.kind) {
            case 1:
                // Overwritten on each event, so readers see only the latest value, with no
                // smoothing.
                this.azimuth = event.values[0];
                return;
            // Any kind other than 1 casts target, so for those kinds target must be a
            // SatelliteCompassFragment.
            default:
                ((SatelliteCompassFragment) this.target).currentAzimuth = event.values[0];
                return;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
