// Stand-in for the Maps SDK's MapsInitializer: records that the map renderer was initialized.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
