package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Dark status bar icons on a light status bar, or light icons on a dark one. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Dark status bar icons need API 23, so older versions keep their icons unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that every other flag stays as it is.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }
}
