package app.catalog;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings, kept in SharedPreferences; init runs before the first read. */
public final class Prefs {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * This throws NullPointerException until init has run, and the context argument is ignored.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply saves in the background, but getInt sees the new value at once.
        preferences.edit().putInt(key, value).apply();
    }
}
