/*
 * Three ways to send a Sensors Data event: with one property, "value"; with no properties; or with
 * a JSONObject that the caller builds, passed on as it is.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String event, String value) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("value", value));
        } catch (JSONException e) {
            // On a JSON error the event is not sent.
            e.printStackTrace();
        }
    }

    public static void track(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }

    public static void log(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
