/*
 * Asks the Heytap push SDK whether this device supports its push, and whether the app still lacks
 * permission to post notifications.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.heytap.msp.push.HeytapPushManager;

public final class PushHelper {

    private PushHelper() {
    }

    public static boolean isPushAvailable() {
        return HeytapPushManager.isSupportPush(Utils.getApp());
    }

    public static boolean needsNotificationPermission() {
        return !PermissionChecker.isGranted(Utils.getApp());
    }
}
