// Stand-in for the Mobile Ads load error.
package adcore;

public class MapReadyCallback extends AdError {
    public MapReadyCallback(int code, String message) {
        super(code, message);
    }
}
