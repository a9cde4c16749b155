// Stand-in for the Mobile Ads load error.
package i4;

public final class k_2 extends adcore.MapReadyCallback {
    public k_2(int code, String message) {
        super(code, message);
    }
}
