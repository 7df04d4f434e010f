package unnamed;

import android.content.Context;

/** The step notification's settings and state. */
public final class GlobalParam {

    public static final String KEY_CASH_ENABLED = "cash_enabled";
    public static final String KEY_NOTIFY_ENABLED = "notify_enabled";
    static final String KEY_STEP_COUNT = "step_count";
    static final String KEY_STEP_TIME = "step_time";
    /** The key that NewUserCallback stores the time it first saw the user under. */
    static final String KEY_FIRST_SEEN = StringDecoder.decode("");
    /**
     * 24 * 60 * 60 is computed in int (86,400), then widened by 1000L to 86,400,000 ms.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private GlobalParam() {
    }

    /** The stored switch that keeps the cash state off the step notification (off by default). */
    public static boolean isCashEnabled(Context context) {
        return PrefsStore.getBoolean(KEY_CASH_ENABLED, false);
    }

    /** The stored switch that keeps the step notification as it is when its counting stops (off by default). */
    public static boolean isNotifyEnabled(Context context) {
        return PrefsStore.getBoolean(KEY_NOTIFY_ENABLED, false);
    }

    /** The new user's type 10 turns into 14, 15 and 16 on days 3-4, 5-6 and 7 on; others stay. */
    public static int getNotificationType(int type) {
        if (type != 10) {
            return type;
        }
        long firstSeen = PrefsStore.getLong(KEY_FIRST_SEEN, 0L);
        // Day 1 is the first 24 hours, and no stored time counts as day 1. For example, 80 hours
        // after first seen gives 80 / 24 + 1 = 4, so type 14. A clock set before the first-seen
        // time gives day 0 or less, which stays 10.
        long day = firstSeen == 0L ? 1 : (System.currentTimeMillis() - firstSeen) / DAY_MILLIS + 1;
        if (day <= 2) {
            return 10;
        } else if (day <= 4) {
            return 14;
        } else if (day <= 6) {
            return 15;
        }
        return 16;
    }

    public static void resetStepCount() {
        PrefsStore.putInt(KEY_STEP_COUNT, 0);
    }

    public static void resetStepTime() {
        PrefsStore.putLong(KEY_STEP_TIME, System.currentTimeMillis());
    }
}
