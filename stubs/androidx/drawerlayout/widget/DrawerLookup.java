// Stand-in for DrawerLayout's package-private drawer lookup, reached from this package.
package androidx.drawerlayout.widget;

import android.view.View;

public final class DrawerLookup {
    private DrawerLookup() {}

    public static View findDrawerWithGravity(DrawerLayout drawer, int gravity) {
        return drawer.findDrawerWithGravity(gravity);
    }

    public static String gravityToString(int gravity) {
        return DrawerLayout.gravityToString(gravity);
    }
}
