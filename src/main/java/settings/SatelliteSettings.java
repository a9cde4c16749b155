/*
 * Reads and writes app settings as strings in shared preferences. select commits the chosen
 * satellite and then, if a site was stored before, calls storeLookAngles to recompute the angles
 * at once. storeLookAngles always stores the site but computes angles only after select has set
 * key_check to "1". Both methods read back through getString, so the commit in select must finish
 * before the recompute.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import app.AppDGController;
import app.billing.PurchaseDialogFragment;

import java.util.Locale;

/**
 * Settings and satellite selection kept in shared preferences: the altitude unit in "main", the
 * selected satellite, its look angles and the last site in the default preferences.
 */
public class SatelliteSettings {
    public final Context context;

    public SatelliteSettings(Context context, int mode) {
        this.context = context;
    }

    public final String getString(String key) {
        // Missing keys come back as the empty string, not null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static String getAltitudeUnit(Context context) {
        return context.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", "meter");
    }

    /**
     * Shows the purchase dialog unless ads are already removed.
     */
    public static void showUpgrade(Activity activity) {
        if (!AppDGController.isPremium) {
            new PurchaseDialogFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), "purchase");
        }
    }

    /**
     * Selects the satellite at orbit degrees East. Its look angles follow from the last site the
     * satellite screen stored; with no fix yet they come with the first one.
     */
    public final void select(String name, double orbit) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit returns only after the values are written, so the getString calls in
        // storeLookAngles see the new orbit.
        prefs.edit().putString("key_check", "1").putString("satellite_Key", name).putString("orbit_key", String.valueOf(orbit)).commit();
        if (prefs.contains("latitude_key")) {
            storeLookAngles(Double.parseDouble(getString("latitude_key")), Double.parseDouble(getString("longitude_key")));
        }
    }

    /**
     * Stores the site and the selected geostationary satellite's look angles from it: azimuth
     * (true north, clockwise), elevation (0.1513 is the Earth's radius over the geostationary
     * orbit's), LNB skew and the camera angle, which is the elevation: the tilt up from the horizon
     * that points the phone's camera at the satellite.
     */
    public final void storeLookAngles(double latitude, double longitude) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("latitude_key", String.valueOf(latitude)).putString("longitude_key", String.valueOf(longitude));
        // Before any satellite is selected, only the site is saved.
        if ("1".equals(getString("key_check"))) {
            double deltaLon = Math.toRadians(Double.parseDouble(getString("orbit_key")) - longitude);
            double lat = Math.toRadians(latitude);
            double cosArc = Math.cos(lat) * Math.cos(deltaLon);
            // atan2 gives -180 to 180; adding 360 and taking the remainder maps that to 0 to 360.
            // At 45° N with the satellite on the site's meridian, deltaLon is 0 and the result is
            // 180, due south.
            double azimuth = (Math.toDegrees(Math.atan2(Math.sin(deltaLon), -Math.sin(lat) * Math.cos(deltaLon))) + 360) % 360;
            // For the same site, cosArc = cos 45° ≈ 0.7071, so the elevation is atan(0.5558 /
            // 0.7071) ≈ 38.2°.
            double elevation = Math.toDegrees(Math.atan((cosArc - 0.1513) / Math.sqrt(1 - cosArc * cosArc)));
            double skew = Math.toDegrees(Math.atan(Math.sin(deltaLon) / Math.tan(lat)));
            // Locale.ENGLISH keeps the decimal point a dot on every device; angle_key keeps the
            // unrounded elevation without the degree sign.
            editor.putString("azimuth_key", String.format(Locale.ENGLISH, "%.2f°", azimuth))
                    .putString("elevation_key", String.format(Locale.ENGLISH, "%.2f°", elevation))
                    .putString("skew_key", String.format(Locale.ENGLISH, "%.2f°", skew))
                    .putString("angle_key", String.valueOf(elevation));
        }
        editor.commit();
    }
}
