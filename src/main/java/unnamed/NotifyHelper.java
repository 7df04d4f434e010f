package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Finds out whether a posted notification is shown, and which channel can show one. */
public final class NotifyHelper {

    private NotifyHelper() {
    }

    /**
     * Calls back once the notification just posted, the one whose extras hold notifyId under
     * extraKey, is among the active notifications. Looks on the main thread, after the post.
     */
    public static void showNotification(Context context, String notifyId, String extraKey, Function0<Unit> callback) {
        // It is posted with no delay, so the check runs in a later pass after the caller returns,
        // not inside the caller.
        DelayedTaskRunner.postDelayed(() -> {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getActiveNotifications needs API 23 and lists only this app's notifications.
            for (StatusBarNotification active : manager.getActiveNotifications()) {
                Bundle extras = active.getNotification().extras;
                // Comparing from notifyId means a missing extra (null) simply fails to match.
                // notifyId itself must not be null.
                if (extras != null && notifyId.equals(extras.getString(extraKey))) {
                    // The callback runs at most once, and never if no notification matches.
                    callback.invoke();
                    return;
                }
            }
        }, 0L);
    }

    /** The channel if the user left it on, else the first channel that is on, else the channel. */
    public static String channelFor(NotificationManagerCompat compat, String channelId) {
        // Before API 26 there are no channels, so the id is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return channelId;
        }
        NotificationChannel channel = compat.getNotificationChannel(channelId);
        // A channel the user turned off has importance NONE, and an unknown id gives null; both
        // fall through to the search.
        if (channel != null && channel.getImportance() > NotificationManager.IMPORTANCE_NONE) {
            return channelId;
        }
        for (NotificationChannel other : compat.getNotificationChannels()) {
            if (other.getImportance() > NotificationManager.IMPORTANCE_NONE) {
                return other.getId();
            }
        }
        // If every channel is off, the asked-for id comes back anyway.
        return channelId;
    }
}
