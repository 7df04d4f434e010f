package unnamed;

import com.blankj.utilcode.util.Utils;

public final class NetworkChecker {

    private NetworkChecker() {
    }

    /** Whether the phone is connected to a network. */
    public static boolean isReady() {
        // It uses the application context, so it can be called without an activity.
        return NetworkUtils.isNetworkAvailable(Utils.getApp());
    }
}
