/*
 * Writes a debug-level logcat line; the message comes before the tag.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
