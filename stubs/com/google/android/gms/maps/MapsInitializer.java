// Stand-in for the Maps SDK's MapsInitializer. The in-process map host needs no renderer set up,
// so initializing does nothing.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    /**
     * Returns nothing here; the Maps SDK's initialize returns a status code.
     */
    public static void initialize(Context context) {
    }
}
