/*
 * Loads the geoid grid into a static array and answers lookups by rounding to the nearest grid
 * cell. load must succeed before height is called, because height reads offsets directly. north
 * and east step between neighbouring grid points using exact double comparisons, which hold
 * because multiples of 0.25 are exact in binary.
 */
package geoid;

import a.GeoPoint;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * EGM96 geoid heights on the 0.25 degree grid, as R.raw.egm96_delta holds them: 721 rows from 90 N
 * to 90 S, each of 1440 columns from 0 E eastward, in big-endian 16-bit centimetres after the row and
 * column counts (two big-endian ints). The rows next to the poles are addressed as 89.74 and -89.74.
 */
public final class GeoidModel {
    public static short[][] offsets;
    public static boolean loaded;

    public static boolean load(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        short[][] grid = new short[in.readInt()][in.readInt()];
        for (int row = 0; row < grid.length; row++) {
            for (int column = 0; column < grid[row].length; column++) {
                grid[row][column] = in.readShort();
            }
        }
        in.close();
        // offsets is replaced only after the whole grid is read; a short stream throws from
        // readShort and leaves the old grid in place.
        offsets = grid;
        return true;
    }

    /** Geoid height above the ellipsoid at a grid point, in metres. */
    public static double height(double latitude, double longitude) {
        int row = (int) Math.round((90.0 - latitude) * 4.0);
        // Example: longitude -10 becomes 350, column 1400; 359.9 rounds to 1440 and wraps to
        // column 0. Latitude 89.74 gives 0.26 * 4, which rounds to row 1.
        int column = (int) Math.round((longitude % 360.0 + 360.0) % 360.0 * 4.0) % 1440;
        return offsets[row][column] / 100.0;
    }

    public static boolean isGridLatitude(double latitude) {
        // 89.74 fails the remainder test, hence the separate check.
        return latitude % 0.25 == 0.0 || Math.abs(latitude) == 89.74;
    }

    public static boolean isGridLongitude(double longitude) {
        return longitude % 0.25 == 0.0;
    }

    /** The next grid point north, through the polar rows 89.74 and -89.74. */
    public static GeoPoint north(GeoPoint point) {
        double latitude = point.latitude;
        double next = latitude == 89.5 ? 89.74
                : latitude == 89.74 ? 90.0
                : latitude == -90.0 ? -89.74
                : latitude == -89.74 ? -89.5 : latitude + 0.25;
        return new GeoPoint(next, point.longitude);
    }

    /** The next grid point east; 359.75 wraps to 0. */
    public static GeoPoint east(GeoPoint point) {
        double longitude = point.longitude;
        return new GeoPoint(point.latitude, longitude == 359.75 ? 0.0 : longitude + 0.25);
    }
}
