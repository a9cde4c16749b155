/*
 * Immutable latitude and longitude pair; GeoidModel's north and east steps create new ones rather
 * than change them.
 */
package a;

/**
 * A point of the geoid grid or a position between its points, in degrees.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
