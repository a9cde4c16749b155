/*
 * Reads and writes single boolean and int values in one private preferences file. Missing keys
 * read as false or 0, and each write is a separate edit committed on its own.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences helper over the "SatelliteFinderDGA" file. Every call reopens the store
 * for the given context and keeps the context, store and editor in its fields.
 */
public final class PreferencesHelper {
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    public final int mode = Context.MODE_PRIVATE;
    public final String name = "SatelliteFinderDGA";
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;

    public final SharedPreferences open(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(name, mode);
        return preferences;
    }

    public final boolean getBoolean(Context context, String key) {
        return open(context).getBoolean(key, false);
    }

    public final int getInt(Context context, String key) {
        return open(context).getInt(key, 0);
    }

    public final void putBoolean(Context context, String key, boolean value) {
        editor = open(context).edit();
        // commit writes synchronously, so the value is stored by the time the call returns.
        editor.putBoolean(key, value).commit();
    }

    public final void putInt(Context context, String key, int value) {
        editor = open(context).edit();
        editor.putInt(key, value).commit();
    }
}
