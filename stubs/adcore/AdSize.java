// Stand-in for the Mobile Ads banner size, in dp.
package adcore;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
