/*
 * Routes clicks from several controls of the satellite compass fragment, using the action code
 * given at construction. Code 0 opens the GIF activity with the current coordinates, 1 shows a
 * map-type popup with the saved type checked, 2 shows the upgrade screen, 3 opens the navigation
 * menu, and any other code opens the search activity. Each branch reads or writes state held on
 * the shared fragment, such as its popup menu, location and preferences.
 */
package app.billing;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.GifDGAActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SearchDGAActivity;

import settings.SatelliteSettings;

public final class MapsMenuListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 3 falls to the search-screen default.
     */
    public final int action;
    public final SatelliteCompassFragment fragment;

    public MapsMenuListener(SatelliteCompassFragment satelliteCompassFragment, int i) {
        this.action = i;
        this.fragment = satelliteCompassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SatelliteCompassFragment satelliteCompassFragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Nothing is started when getActivity() returns null.
                    if (satelliteCompassFragment.getActivity() != null) {
                        Intent intent = new Intent(satelliteCompassFragment.getActivity(), GifDGAActivity.class);
                        // Coordinates travel as strings built by String.valueOf, so the receiving
                        // activity has to parse them back; for example a latitude of 12.5 arrives
                        // as "12.5".
                        intent.putExtra("latitude", String.valueOf(satelliteCompassFragment.latitude));
                        intent.putExtra("longitude", String.valueOf(satelliteCompassFragment.longitude));
                        satelliteCompassFragment.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    // The popup is built once and cached on the fragment, so its anchor stays the
                    // view from the first click, and inflation and listener setup run only on that
                    // first click.
                    if (satelliteCompassFragment.popupMenu == null) {
                        satelliteCompassFragment.popupMenu = new PopupMenu(satelliteCompassFragment.context, view);
                        satelliteCompassFragment.popupMenu.getMenuInflater().inflate(R.menu.maps_dg_menu, satelliteCompassFragment.popupMenu.getMenu());
                        satelliteCompassFragment.popupMenu.setOnMenuItemClickListener(new MapTypeMenuListener(satelliteCompassFragment, 1));
                    }
                    // Only saved values 1, 2, 3 and 4 check an item (normal, satellite, terrain,
                    // hybrid); any other value, such as 0, leaves the check marks as they were.
                    int c = satelliteCompassFragment.preferences.getInt(satelliteCompassFragment.context, "mapType");
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c == 4) {
                                    satelliteCompassFragment.popupMenu.getMenu().findItem(R.id.hybrid).setChecked(true);
                                }
                            } else {
                                satelliteCompassFragment.popupMenu.getMenu().findItem(R.id.terrain).setChecked(true);
                            }
                        } else {
                            satelliteCompassFragment.popupMenu.getMenu().findItem(R.id.satellite).setChecked(true);
                        }
                    } else {
                        satelliteCompassFragment.popupMenu.getMenu().findItem(R.id.normal).setChecked(true);
                    }
                    satelliteCompassFragment.popupMenu.show();
                    return;
                }
            case 2:
                {
                    // Like action 0, the upgrade screen needs a live activity and is skipped when
                    // the fragment is detached.
                    if (satelliteCompassFragment.getActivity() != null) {
                        SatelliteSettings.showUpgrade(satelliteCompassFragment.getActivity());
                    }
                    return;
                }
            case 3:
                {
                    // The navigation menu opens only when getActivity() returns a MainDGDGActivity.
                    // Otherwise the click does nothing.
                    if (satelliteCompassFragment.getActivity() instanceof MainDGDGActivity) {
                        ((MainDGDGActivity) satelliteCompassFragment.context).openNavigationMenu();
                    }
                    return;
                }
            default:
                {
                    // Unlike the other branches, this one has no activity check and starts the
                    // search screen from the fragment's context.
                    satelliteCompassFragment.startActivity(new Intent(satelliteCompassFragment.context, SearchDGAActivity.class));
                    return;
                }
        }
    }
}
