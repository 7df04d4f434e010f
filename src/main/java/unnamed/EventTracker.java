/*
 * Sends a Sensors Data event with one property, "value"; if building that property fails, the
 * error is printed and nothing is sent.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event, String value) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("value", value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
