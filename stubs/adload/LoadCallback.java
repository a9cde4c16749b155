// Stand-in for the Mobile Ads full-screen ad load callback, as the app's callbacks name it.
package adload;

import adcore.MapReadyCallback;

public abstract class LoadCallback extends k4.a_2 {
    public abstract void loadAd(MapReadyCallback error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void k(i4.k_2 error) {
        loadAd(error);
    }

    @Override
    public final void m(Object ad) {
        onLoaded(ad);
    }
}
