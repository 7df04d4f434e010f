package unnamed;

import com.blankj.utilcode.util.AppUtils;

public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    /** The app's mark that its web pages find in the user agent: package/version. */
    public static String getUserAgent() {
        // The result is the package name, a slash and the version name, with nothing else between
        // them.
        return AppUtils.getAppPackageName() + "/" + AppUtils.getAppVersionName();
    }
}
