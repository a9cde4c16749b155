// Stand-in for the Mobile Ads request parameters: j, the request timeout in ms.
package p4;

public final class b2_2 {
    public int j = 60000;
}
