// Stand-in for the Maps SDK's MapsInitializer: records that the map renderer was initialized.
package a6;

import android.content.Context;

public final class b_2 {
    public static boolean t;

    public static void e(Context context) {
        t = true;
    }
}
