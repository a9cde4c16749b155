// Stand-in for the Mobile Ads ad request built by f_2.
package i4;

public final class g_2 extends com.google.android.gms.ads.AdRequest {
    public g_2(f_2 builder) {
        super((p4.b2_2) builder.t_3);
    }
}
