package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.module.main.MainActivity;

public final class UrlRouter {

    private UrlRouter() {
    }

    /**
     * Opens a web link in the web page screen and any other link through the router; with
     * {@code overMain} the main page is opened first, under it.
     */
    public static void route(Activity activity, String url, boolean overMain) {
        if (overMain) {
            // The main page is started first so that it sits under the target page in the back
            // stack.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Only lowercase http and https count as web links; any other link goes to the router.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            EventLogger3.openLink(activity, url);
        } else {
            ARouter.getInstance().build(Uri.parse(url)).navigation(activity);
        }
    }
}
