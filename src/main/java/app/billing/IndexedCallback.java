package app.billing;

import java.util.Locale;

/**
 * Pairs a fragment with an index: the accelerometer fragment uses 0 and the inclinometer fragment
 * uses 1.
 */
public final class IndexedCallback implements a9.FragmentCallback
{
	public final int index;
	public final BaseMapFragment fragment;

	public IndexedCallback(BaseMapFragment fragment, int i)
	{
		this.index = i;
		this.fragment = fragment;
	}

	/**
	 * Filters a sensor reading into the fragment's values. Index 0 then shows x, y and z and the
	 * largest magnitude each has reached; index 1 leaves pitch and roll for the poll task to show.
	 */
	@Override
	public final void onSensorValues(float[] readings)
	{
		if (this.index == 0)
		{
			AccelerometerFragment accel = (AccelerometerFragment) this.fragment;
			float[] v = accel.filter.apply(readings, accel.values);
			accel.lastX = Math.max(accel.lastX, Math.abs(v[0]));
			accel.lastY = Math.max(accel.lastY, Math.abs(v[1]));
			accel.lastZ = Math.max(accel.lastZ, Math.abs(v[2]));
			accel.xText.setText(String.format(Locale.ENGLISH, "%.2f", v[0]));
			accel.yText.setText(String.format(Locale.ENGLISH, "%.2f", v[1]));
			accel.zText.setText(String.format(Locale.ENGLISH, "%.2f", v[2]));
			accel.maxXText.setText(String.format(Locale.ENGLISH, "%.2f", accel.lastX));
			accel.maxYText.setText(String.format(Locale.ENGLISH, "%.2f", accel.lastY));
			accel.maxZText.setText(String.format(Locale.ENGLISH, "%.2f", accel.lastZ));
		}
		else
		{
			InclinometerFragment inclinometer = (InclinometerFragment) this.fragment;
			inclinometer.filter.apply(readings, inclinometer.values);
		}
	}
}
