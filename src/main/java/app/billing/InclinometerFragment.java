/*
 * Runs a pitch and roll screen with an attitude indicator. Each resume builds a fresh
 * InclinometerSensor from the base fragment's context. Its readings go to the index-1
 * IndexedCallback, which filters them into values. At the same moment, a poll task built with this
 * fragment is posted on the handler.
 */
package app.billing;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import helpers.AttitudeDGAIndicator;

import tasks.UpdateTask;

public class InclinometerFragment extends BaseMapFragment
{
	public float lastPitch;
	public float lastRoll;
	public TextView pitchText;
	public TextView rollText;
	public float[] values = new float[3];
	public final IndexedCallback listener = new IndexedCallback(this, 1);
	public AttitudeDGAIndicator attitudeIndicator;
	public Handler handler;
	public c9.InclinometerSensor sensorReader;
	public UpdateTask pollTask;
	public y8.SensorFilter filter;

	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_inclino_dga, container, false);
		this.pitchText = view.findViewById(R.id.pitchTextView);
		this.rollText = view.findViewById(R.id.rollTextView);
		this.attitudeIndicator = view.findViewById(R.id.attitude_indicator);
		this.filter = new y8.SensorFilter();
		this.handler = new Handler();
		// The poll task is posted in onResume and removed in onPause, so it is made here first.
		this.pollTask = new UpdateTask(3, this);

		return view;
	}

	/**
	 * Reverses onResume. Clearing all handler messages also stops the reposted poll task.
	 */
	public final void onPause()
	{
		super.onPause();
		this.sensorReader.observers.callbacks.remove(this.listener);
		this.sensorReader.sensorManager.unregisterListener(this.sensorReader.sensorEventListener);
		this.handler.removeCallbacksAndMessages(null);
	}

	public final void onResume()
	{
		super.onResume();
		// A new reader is made on each resume, and onPause tears down the one built here. Because
		// of that, onPause depends on this field having been set.
		this.sensorReader = new c9.InclinometerSensor(this.context);
		this.sensorReader.addCallback(this.listener);
		this.sensorReader.start();
		// It is posted with no delay, so it first runs right after resume.
		this.handler.post(this.pollTask);
	}
}
