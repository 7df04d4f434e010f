package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    /** Whether the user lets the app post notifications. */
    public static boolean isGranted(Context context) {
        // This reads only the app-wide switch, so a single channel turned off still reads as
        // granted.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
