// Stand-in for a Maps SDK parcel class whose field the code reads to load it.
package parcels;

public final class ParcelConstants {
    public static int code;
}
