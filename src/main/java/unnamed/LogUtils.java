/*
 * Writes a message to Android's debug log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }
}
