package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceChecker {

    private DeviceChecker() {
    }

    /** A device with USB debugging on counts as a test device. */
    public static boolean isTestDevice(Context context) {
        // Reads the global ADB_ENABLED setting. When that setting is absent, the default 0 means
        // this is not a test device.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
