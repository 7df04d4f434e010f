package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

public final class DebugUtils {

    private DebugUtils() {
    }

    /** Whether this is a debuggable build of the app. */
    public static boolean isDebug() {
        // Reads the debuggable flag of the installed application, so it follows the manifest at
        // run time.
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
