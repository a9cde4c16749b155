// Stand-in for the measurement event logger: keeps each logged event as a bundle of its origin,
// name, parameters and time (its two switches change nothing here).
package e6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a2_2 {
    public final k1_2 t_3;
    public final List<Bundle> events = new ArrayList<>();

    public a2_2(k1_2 service) {
        this.t_3 = service;
    }

    public n5.b_2 d() {
        return t_3.G;
    }

    public void M(String origin, String name, Bundle params, boolean first, boolean second, long timeMillis) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("time", timeMillis);
        events.add(event);
    }
}
