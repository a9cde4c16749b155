// Stand-in for Play Core's logger: messages go to the "PlayCore" log tag, prefixed with this
// logger's tag.
package playlog;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(tag, fmt, args));
        }
    }

    public static String format(String tag, String fmt, Object... args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, fmt, args) : fmt);
    }
}
