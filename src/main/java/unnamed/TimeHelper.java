/*
 * Gives the epoch milliseconds of today's date at a whole hour, in the device's default time zone.
 */
package unnamed;

import java.util.Calendar;

public final class TimeHelper {

    private TimeHelper() {
    }

    /** Today at the hour's start, in milliseconds. */
    public static long todayAtHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar is lenient by default, so hour 24 rolls over to tomorrow's midnight and -1 to
        // yesterday's 23:00.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
