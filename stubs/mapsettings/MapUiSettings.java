// Stand-in for the Maps SDK's UiSettings: holds the proxy of the map's UI settings.
package mapsettings;

import mapdelegate.UiSettingsDelegate;

public final class MapUiSettings {
    public final UiSettingsDelegate delegate;

    public MapUiSettings(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
