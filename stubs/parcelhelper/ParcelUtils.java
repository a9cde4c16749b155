// Stand-in for a Maps SDK parcel class whose field the code reads to load it.
package parcelhelper;

public final class ParcelUtils {
    public static int initMarker;
}
