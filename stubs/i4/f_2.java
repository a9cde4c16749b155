// Stand-in for the Mobile Ads ad request builder: t_3, the request parameters.
package i4;

public final class f_2 {
    public final Object t_3 = new p4.b2_2();
}
