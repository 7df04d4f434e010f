/*
 * Network and status-bar helpers: isNetworkAvailable asks the system connectivity service about
 * the active network, and fitStatusBar sizes a placeholder view to the status bar's height, with
 * bindStatusView forwarding to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Gives the view that stands in for the status bar the status bar's height. */
    public static void fitStatusBar(Activity activity, View statusBarView) {
        // The view must already carry layout params, for example by being inflated inside a
        // parent; otherwise params is null and the next line throws.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        statusBarView.setLayoutParams(params);
    }

    public static void bindStatusView(Activity activity, View statusBarView) {
        fitStatusBar(activity, statusBarView);
    }
}
