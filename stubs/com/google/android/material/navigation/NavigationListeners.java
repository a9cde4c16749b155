// Stand-in for NavigationView's package-private item listener field, reached from this package.
package com.google.android.material.navigation;

public final class NavigationListeners {
    private NavigationListeners() {}

    public static NavigationView.OnNavigationItemSelectedListener get(NavigationView view) {
        return view.listener;
    }
}
