package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key/value store, kept in the application's SharedPreferences. Each value type has its
 * own entries ("string:" + key, "int:" + key, ...), so a key read as one type never meets a value
 * written as another.
 */
public final class PreferenceStore {
    public static final String NAME = "weather";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String entry(String type, String key) {
        return type + ":" + key;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(entry("string", key), defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(entry("string", key), value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(entry("int", key), defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(entry("int", key), value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(entry("boolean", key), defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(entry("boolean", key), value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(entry("long", key), -1L);
    }
}
