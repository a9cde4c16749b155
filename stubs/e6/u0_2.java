// Stand-in for the measurement preferences, kept in SharedPreferences: Q the stored event, R the
// time it was stored.
package e6;

import android.content.Context;
import android.content.SharedPreferences;

public final class u0_2 {
    public final Pref Q;
    public final Pref R;

    public u0_2(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
        Q = new Pref(preferences, "stored_event");
        R = new Pref(preferences, "stored_event_time");
    }

    public static final class Pref {
        private final SharedPreferences preferences;
        private final String key;

        Pref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long a() {
            return preferences.getLong(key, 0L);
        }

        public void b(long value) {
            preferences.edit().putLong(key, value).apply();
        }

        public void g(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
