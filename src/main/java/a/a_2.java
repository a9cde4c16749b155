package a;

/**
 * A point of the geoid grid or a position between its points: latitude a and longitude b in
 * degrees.
 */
public final class a_2 {
    public final double a;
    public final double b;

    public a_2(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
