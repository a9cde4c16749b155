/*
 * Overrides only the conversion step; dispatch and registration stay in AccelerometerSensor.
 */
package c9;

import android.content.Context;

import b9.AccelerometerSensor;

/**
 * Reads the accelerometer's gravity vector and hands on pitch and roll in degrees: pitch is the
 * tilt about the device's x axis, roll about its y axis; both are 0 when the device lies flat.
 */
public final class InclinometerSensor extends AccelerometerSensor {
    public InclinometerSensor(Context context) {
        super(context);
    }

    @Override
    public float[] readings(float[] xyz) {
        // Example: held upright on its bottom edge, gravity (0, 9.81, 0) gives pitch atan2(9.81,
        // 0) = 90. Roll stays within -90 to 90.
        float pitch = (float) Math.toDegrees(Math.atan2(xyz[1], xyz[2]));
        float roll = (float) Math.toDegrees(Math.atan2(-xyz[0], Math.sqrt(xyz[1] * xyz[1] + xyz[2] * xyz[2])));
        return new float[]{pitch, roll};
    }
}
