// Stand-in for the Mobile Ads full-screen content callback.
package fullscreen;

import adcore.AdError;

public abstract class MapsInitializer {
    public MapsInitializer(Object unused) {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdShowed() {
    }
}
