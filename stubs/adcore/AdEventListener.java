// Stand-in for the Mobile Ads banner listener.
package adcore;

public abstract class AdEventListener {
    public abstract void onAdFailedToLoad(MapReadyCallback error);

    public abstract void onAdLoaded();
}
