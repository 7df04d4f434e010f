package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class WindowStyler {

    private WindowStyler() {
    }

    /** Lays the screen out under a transparent status bar, with light or dark icons. */
    public static void apply(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces every earlier flag, so the icon colour is set after this
        // call.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Content now draws under the status bar; LAYOUT_STABLE keeps the insets steady.
        StatusBarUtils.setLightStatusBar(activity, lightStatusBar);
    }
}
