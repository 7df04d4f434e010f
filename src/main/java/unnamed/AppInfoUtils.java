package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    /** The installed version name of the package, "" when it is not installed. */
    public static String getAppVersion(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // A null versionName and a missing package both give "", so callers cannot tell them
            // apart.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
