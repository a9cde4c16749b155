/*
 * Called once per sensor event by AccelerometerSensor and its subclasses.
 */
package a9;

/**
 * Receives each reading of a sensor reader (accelerometer x, y, z or inclinometer pitch, roll).
 */
public interface FragmentCallback {
    void onSensorValues(float[] readings);
}
