// Stand-in for the Mobile Ads query info: w the query, u the publisher id, y the app version,
// v further parameters.
package e8;

import java.util.Map;

public final class b_2 {
    public final Object w;
    public final Object u;
    public final Object y;
    public final Object v;

    public b_2(String query, String publisherId, String appVersion, Map<String, String> parameters) {
        this.w = query;
        this.u = publisherId;
        this.y = appVersion;
        this.v = parameters;
    }
}
