/*
 * Smooths readings into values in place and returns that array; starting from 0, a reading of 8
 * gives 2, then 3.5.
 */
package y8;

/**
 * Low-pass filter: each reading moves the kept value a quarter of the way towards it.
 */
public final class SensorFilter {
    public static final float ALPHA = 0.25f;

    public final float[] apply(float[] readings, float[] values) {
        for (int i = 0; i < readings.length; i++) {
            values[i] += ALPHA * (readings[i] - values[i]);
        }
        return values;
    }
}
