/*
 * Applies a map type picked from a popup menu to one of two map fragments, and stores the choice
 * under the "mapType" preference. The index given at construction decides which fragment type the
 * stored reference is cast to, so each listener must be built with the index that matches its
 * fragment. The menu items normal, satellite, terrain and hybrid map to the Google Maps type codes
 * 1, 2, 3 and 4.
 */
package app.billing;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

public final class MapTypeMenuListener implements PopupMenu.OnMenuItemClickListener
{
	public final int index;
	public final BaseMapFragment fragment;

	public MapTypeMenuListener(BaseMapFragment fragment, int i)
	{
		this.index = i;
		this.fragment = fragment;
	}

	// index 0 serves the location info fragment, any other the satellite compass fragment
	public final boolean onMenuItemClick(MenuItem item)
	{
		switch (this.index)
		{
			case 0:
				return this.handleLocationInfoItem(item);
			default:
				return this.handleSatelliteCompassItem(item);
		}
	}

	final boolean handleLocationInfoItem(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.normal:
				LocationInfoFragment locinfo = (LocationInfoFragment) this.fragment;
				// With no map yet, the choice is neither applied nor stored, but the click still
				// counts as handled.
				if (locinfo.googleMap != null)
				{
					locinfo.googleMap.setMapType(1);
					locinfo.preferences.putInt(locinfo.context, "mapType", 1);
				}
				return true;
			case R.id.hybrid:
				locinfo = (LocationInfoFragment) this.fragment;
				if (locinfo.googleMap == null)
					return true;
				locinfo.googleMap.setMapType(4);
				locinfo.preferences.putInt(locinfo.context, "mapType", 4);
				return true;
			case R.id.satellite:
				locinfo = (LocationInfoFragment) this.fragment;
				if (locinfo.googleMap == null)
					return true;
				locinfo.googleMap.setMapType(2);
				locinfo.preferences.putInt(locinfo.context, "mapType", 2);
				return true;
			case R.id.terrain:
				locinfo = (LocationInfoFragment) this.fragment;
				if (locinfo.googleMap == null)
					return true;
				locinfo.googleMap.setMapType(3);
				locinfo.preferences.putInt(locinfo.context, "mapType", 3);
				return true;
			// Unmatched items are also reported as handled, since every branch returns true.
			default:
				return true;
		}
	}

	final boolean handleSatelliteCompassItem(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.normal:
				SatelliteCompassFragment compass = (SatelliteCompassFragment) this.fragment;
				// The preference is written only when the map loader exists, so a choice made
				// before the map loads is not kept.
				if (compass.mapLoader != null)
				{
					compass.mapLoader.setMapType(1);
					compass.preferences.putInt(compass.context, "mapType", 1);
				}
				break;
			case R.id.hybrid:
				SatelliteCompassFragment satellite = (SatelliteCompassFragment) this.fragment;
				if (satellite.mapLoader != null)
				{
					satellite.mapLoader.setMapType(4);
					satellite.preferences.putInt(satellite.context, "mapType", 4);
				}
				break;
			case R.id.satellite:
				SatelliteCompassFragment sat1 = (SatelliteCompassFragment) this.fragment;
				if (sat1.mapLoader != null)
				{
					sat1.mapLoader.setMapType(2);
					sat1.preferences.putInt(sat1.context, "mapType", 2);
				}
				break;
			case R.id.terrain:
				SatelliteCompassFragment sat2 = (SatelliteCompassFragment) this.fragment;
				if (sat2.mapLoader != null)
				{
					sat2.mapLoader.setMapType(3);
					sat2.preferences.putInt(sat2.context, "mapType", 3);
				}
				break;
		}
		// This runs for every item, including ids the switch does not match.
		SatelliteCompassFragment compass = (SatelliteCompassFragment) this.fragment;
		if (compass.getActivity() instanceof MainDGDGActivity)
			if (!compass.getActivity().isDestroyed())
			{
				// keep the map of the location info fragment in sync with the stored map type
				LocationInfoFragment map = (LocationInfoFragment) ((MainDGDGActivity) compass.context).getSupportFragmentManager().findFragmentByTag("mapInfo");
				// The other fragment reads the type back from preferences instead of being passed
				// it. For example, picking hybrid here stores 4, and the mapInfo map then switches
				// to type 4 as well.
				if (map != null)
					if (map.googleMap != null)
						if (map.preferences != null)
							map.googleMap.setMapType(map.preferences.getInt(map.context, "mapType"));
			}
		// Called after every choice, even when no map type changed.
		SatelliteCompassFragment.updateColorFilter(compass);
		return true;
	}
}
