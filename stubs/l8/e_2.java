// Stand-in for a JSON encoding context: writes maps, collections, arrays, strings, numbers,
// booleans and null as JSON through android.util.JsonWriter (b). Any other object is first turned
// into one of those by the encoder for its class (t, then u), else by the fallback v.
package l8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;
import java.util.function.Function;

public final class e_2 {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Object>> t;
    private final Map<Class<?>, Function<Object, Object>> u;
    private final Function<Object, Object> v;
    private final boolean w;

    public e_2(Writer writer, Map<Class<?>, Function<Object, Object>> t, Map<Class<?>, Function<Object, Object>> u,
            Function<Object, Object> v, boolean w) {
        this.b = new JsonWriter(writer);
        // Lenient, so that a plain value may stand alone at the top.
        this.b.setLenient(true);
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !w) {
                    b.name(String.valueOf(entry.getKey()));
                    h(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                h(item);
            }
            b.endArray();
        } else if (value.getClass().isArray()) {
            b.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                h(Array.get(value, i));
            }
            b.endArray();
        } else {
            Function<Object, Object> encoder = t.get(value.getClass());
            if (encoder == null) {
                encoder = u.get(value.getClass());
            }
            if (encoder == null) {
                encoder = v;
            }
            if (encoder == null) {
                throw new IOException("No encoder for " + value.getClass().getName());
            }
            h(encoder.apply(value));
        }
        return this;
    }

    // h writes each value whole, so nothing is left open when the context ends.
    public void j() {}
}
