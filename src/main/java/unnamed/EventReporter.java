/*
 * Sends a Sensors Data event with its text under the property "detail"; on a JSON error the error
 * is printed and the event is dropped.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    private EventReporter() {
    }

    public static void report(String event, String detail) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("detail", detail));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
