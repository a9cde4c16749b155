// Stand-in for androidx core's ActivityCompat permission helper: hands on to ActivityCompat.
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityCompatHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
