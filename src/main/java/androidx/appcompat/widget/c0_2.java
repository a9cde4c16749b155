package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences helper over the "SatelliteFinderDGA" file. Every call reopens the store
 * for the given context and keeps the context, store and editor in its fields.
 */
public final class c0_2 {
    public final int t = 0;
    public final Object u = "SatelliteFinderDGA";
    public Object v;
    public Object w;
    public Object x;

    public final SharedPreferences open(Context context) {
        x = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) u, t);
        v = sharedPreferences;
        return sharedPreferences;
    }

    public final boolean getBoolean(Context context, String key) {
        return open(context).getBoolean(key, false);
    }

    public final int getInt(Context context, String key) {
        return open(context).getInt(key, 0);
    }

    public final void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = open(context).edit();
        w = editor;
        editor.putBoolean(key, value).commit();
    }

    public final void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = open(context).edit();
        w = editor;
        editor.putInt(key, value).commit();
    }
}
