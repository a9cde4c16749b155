package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AccelerometerFragment extends BaseMapFragment
{
	public float lastX = 0f;
	public float lastY = 0f;
	public float lastZ = 0f;
	public TextView zText;
	public TextView maxZText;
	public TextView xText;
	public TextView maxXText;
	public TextView yText;
	public TextView maxYText;
	public float[] values = new float[3];
	public int sampleCount = 0;
	public b9.AccelerometerSensor accelerometer;
	public final IndexedCallback callback = new IndexedCallback(this, 0);
	public y8.SensorFilter filter;
	public Context context2;

	/**
	 * Builds the view and a new filter. onResume needs the container's context, kept here,
	 * to create the sensor.
	 */
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.layout.fragment_dga_accelerometer, container, false);
		context2 = container.getContext();
		this.xText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.xTextView);
		this.yText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.yTextView);
		this.zText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.zTextView);
		this.maxXText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.maxXTextView);
		this.maxYText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.maxYTextView);
		this.maxZText = view.findViewById(com.galrilix.dish.satellite.finder.director.tracker.pointer.R.id.maxZTextView);
		this.filter = new y8.SensorFilter();

		return view;
	}

	/**
	 * Reverses onResume: drops the callback, then unregisters the listener. onResume must run first,
	 * since accelerometer is only set there.
	 */
	public final void onPause()
	{
		super.onPause();
		this.accelerometer.observers.callbacks.remove(this.callback);
		this.accelerometer.sensorManager.unregisterListener(this.accelerometer.sensorEventListener);
	}

	/**
	 * Builds a new sensor object on each call, and onPause tears down the one built here.
	 */
	public final void onResume()
	{
		super.onResume();
		this.accelerometer = new b9.AccelerometerSensor(this.context2);
		this.accelerometer.addCallback(this.callback);
		this.accelerometer.start();
	}
}
