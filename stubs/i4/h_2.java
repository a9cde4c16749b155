// Stand-in for the Mobile Ads banner sizes: m, the medium rectangle.
package i4;

public final class h_2 extends adcore.AdSize {
    public static final h_2 m = new h_2(300, 250);

    public h_2(int width, int height) {
        super(width, height);
    }
}
