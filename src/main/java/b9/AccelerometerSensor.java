/*
 * Wraps the SensorManager registration and fans each event out to a list of callbacks. readings is
 * the hook that subclasses override to turn raw x, y and z into their own values. The dispatcher
 * calls it once per event and shares the result with every callback.
 */
package b9;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import a9.FragmentCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the accelerometer and hands each reading (x, y, z in m/s²) to its callbacks.
 */
public class AccelerometerSensor {
    public static final class Observers {
        public final List<FragmentCallback> callbacks = new ArrayList<>();
    }

    public final Observers observers = new Observers();
    public final SensorManager sensorManager;
    public final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] readings = readings(event.values);
            // Iterates over a copy, so a callback added during dispatch does not disturb the loop;
            // it first receives the next event.
            for (FragmentCallback callback : new ArrayList<>(observers.callbacks)) {
                callback.onSensorValues(readings);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public AccelerometerSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public float[] readings(float[] xyz) {
        // Returns a new array, not the event's own values.
        return new float[]{xyz[0], xyz[1], xyz[2]};
    }

    public final void addCallback(FragmentCallback callback) {
        observers.callbacks.add(callback);
    }

    public final void start() {
        sensorManager.registerListener(sensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }
}
