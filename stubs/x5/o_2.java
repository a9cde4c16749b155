// Stand-in for Play services' location parcel helper; callers read its marker before writing a
// parcel.
package x5;

public final class o_2 {
    public static final int a = 0;
}
