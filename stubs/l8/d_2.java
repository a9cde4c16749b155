// Stand-in for a JSON data encoder's settings: encoders by class (t for objects, u for plain
// values), the fallback encoder v (may be null) and w, whether null map values are left out.
package l8;

import java.util.Map;
import java.util.function.Function;

public final class d_2 {
    public final Map<Class<?>, Function<Object, Object>> t;
    public final Map<Class<?>, Function<Object, Object>> u;
    public final Function<Object, Object> v;
    public final boolean w;

    public d_2(Map<Class<?>, Function<Object, Object>> t, Map<Class<?>, Function<Object, Object>> u,
            Function<Object, Object> v, boolean w) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
