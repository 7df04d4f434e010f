/*
 * Static wrappers over one private SharedPreferences file, reached through the application context
 * on each call; writes go through apply, so they are written to disk asynchronously while later
 * reads in this process already see the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store over one SharedPreferences file. A key that holds a value of another
 * type reads as the default.
 */
public final class PrefsStore {

    /**
     * Changing this name leaves every value already stored under the old file unreachable.
     */
    private static final String FILE_NAME = "stepward";

    private PrefsStore() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        try {
            return prefs().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * A key never written reads as 0, so 0 stands for no stored time.
     */
    public static long getTimestamp(String key) {
        return getLong(key, 0L);
    }

    public static int getInt(String key, int defValue) {
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        try {
            // A missing key and a stored null both come back as an empty string, so callers cannot
            // tell absent from empty here; exists makes that distinction.
            String value = prefs().getString(key, "");
            return value == null ? "" : value;
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * True for a key holding a value of any type, including one the typed getters would reject and
     * answer with their default.
     */
    public static boolean exists(String key) {
        return prefs().contains(key);
    }
}
