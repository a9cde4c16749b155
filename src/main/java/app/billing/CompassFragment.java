/*
 * Shows a compass screen along with the device's position and address. While the fragment is
 * resumed, orientation readings go to sensorListener, and a handler task built with this fragment
 * is posted 20 ms after each resume. Coordinates and address are read from the hosting
 * MainDGDGActivity's lastLocation and address fields, so the screen shows what that activity last
 * stored. They are refreshed on each resume, and the refresh button asks that activity to refresh.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

import helpers.CompassDGView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import tasks.UpdateTask;

public class CompassFragment extends BaseMapFragment implements View.OnClickListener
{
	public CompassDGView compassView;
	public float offsetX;
	public float offsetY;
	public AccelerateInterpolator interpolator;
	public final Handler handler = new Handler();
	public SensorManager sensorManager;
	public Sensor sensor;
	public TextView northText;
	public TextView latText;
	public TextView lngText;
	public TextView addressText;
	public ads.AdManager positionModel;
	public final UpdateTask pollTask = new UpdateTask(2, this);
	public final listeners.CompassSensorListener sensorListener = new listeners.CompassSensorListener(1, this);

	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The orientation sensor may be null on some devices, and then onPause and onResume
		// skip the listener.
		this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
		this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	}

	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_compass_d_g, container, false);
		this.northText = view.findViewById(R.id.txt_north);
		this.latText = view.findViewById(R.id.tvLat);
		this.lngText = view.findViewById(R.id.tvLng);
		this.addressText = view.findViewById(R.id.tvAddress);
		this.addressText.setSelected(true);
		this.positionModel = new ads.AdManager();
		// Offsets start at zero on each new view, so a recreated view does not carry over earlier
		// values.
		this.offsetX = 0.0F;
		this.offsetY = 0.0F;
		this.interpolator = new AccelerateInterpolator();
		this.compassView = view.findViewById(R.id.customViewCompass);
		return view;
	}

	public final void onDestroy()
	{
		super.onDestroy();
	}

	public final void onPause()
	{
		super.onPause();
		if (this.sensor != null)
			this.sensorManager.unregisterListener(this.sensorListener);
	}

	public final void onResume()
	{
		super.onResume();
		// SENSOR_DELAY_GAME asks for faster updates than the normal UI rate, and onPause removes
		// the listener again.
		if (this.sensor != null)
			this.sensorManager.registerListener(this.sensorListener, this.sensor, SensorManager.SENSOR_DELAY_GAME);
		// The task first runs 20 ms after resume, on the handler created with the fragment.
		this.handler.postDelayed(this.pollTask, 20L);
		// Both display methods read fields of the hosting activity, so they run only while it
		// exists and is not destroyed.
		if ((this.getActivity() != null) && (!this.getActivity().isDestroyed()))
		{
			this.showCoordinates();
			this.showAddress();
		}
	}

	public final void showAddress()
	{
		// The cast has no type check, so the host must be a MainDGDGActivity. A null or empty
		// address leaves the text view as it was and does not make it visible.
		String address = ((MainDGDGActivity) this.getActivity()).address;
		if (this.addressText != null)
			if ((address != null) && (!address.isEmpty()))
			{
				this.addressText.setVisibility(View.VISIBLE);
				this.addressText.setText(address);
			}
		this.addressText.setSelected(true);
	}

	public final void showCoordinates()
	{
		if (!(getActivity() instanceof MainDGDGActivity))
			return;
		if (!getActivity().isDestroyed())
		{
			Location currentLoc = ((MainDGDGActivity) this.getActivity()).lastLocation;
			if ((currentLoc != null) && (this.latText != null) && (this.lngText != null))
			{
				// A stored gpsCoordFormat of 0 shows plain decimal degrees. Any other value
				// switches to degrees, minutes and seconds.
				if (this.preferences.getInt(this.getActivity(), "gpsCoordFormat") == 0)
				{
					this.latText.setText("" + currentLoc.getLatitude());
					this.lngText.setText("" + currentLoc.getLongitude());
				}
				else
				{
					// degrees:minutes:seconds, seconds cut at the decimal separator
					String[] latitude = Location.convert(Math.abs(currentLoc.getLatitude()), Location.FORMAT_SECONDS).split(":");
					String[] longitude = Location.convert(Math.abs(currentLoc.getLongitude()), Location.FORMAT_SECONDS).split(":");
					// Location.convert formats with the default locale, so the separator is looked
					// up from that same locale before the seconds are cut at it.
					char separator = ((DecimalFormat) NumberFormat.getInstance()).getDecimalFormatSymbols().getDecimalSeparator();
					// Math.abs above drops the sign, and it is shown as a hemisphere letter
					// instead. For example, latitude -33.5 converts to 33:30:0 and shows as 33°
					// 30' 0'' S.
					String northOrSouth = currentLoc.getLatitude() < 0.0D ? "S" : "N";
					String eastOrWest = currentLoc.getLongitude() < 0.0D ? "W" : "E";
					// If the seconds field has no separator, it is kept whole.
					this.latText.setText(latitude[0] + "° " + latitude[1] + "' " + latitude[2].substring(0, latitude[2].indexOf(separator) == -1 ? latitude[2].length() : latitude[2].indexOf(separator)) + "'' " + northOrSouth);
					this.lngText.setText(longitude[0] + "° " + longitude[1] + "' " + longitude[2].substring(0, longitude[2].indexOf(separator) == -1 ? longitude[2].length() : longitude[2].indexOf(separator)) + "'' " + eastOrWest);
				}
			}
		}
	}

	public void onClick(View v)
	{
		// Only the refresh button does anything, and only when the host is a MainDGDGActivity;
		// that activity then carries out the refresh.
		if ((v.getId() == R.id.refreshButton) && (this.getActivity() instanceof MainDGDGActivity))
			((MainDGDGActivity) this.getActivity()).refreshDGListener(null);
	}
}
