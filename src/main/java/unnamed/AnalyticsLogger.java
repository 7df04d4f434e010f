/*
 * Sends a Sensors Data event by its name alone, with no properties.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void record(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }
}
