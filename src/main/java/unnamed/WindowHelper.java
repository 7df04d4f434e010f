/*
 * Turns the activity window's fullscreen flag on or off: true adds FLAG_FULLSCREEN and false
 * clears it, leaving other window flags alone.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowHelper {

    private WindowHelper() {
    }

    public static void setFullscreen(Activity activity, boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
