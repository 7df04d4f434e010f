/*
 * Sends Sensors Data events whose details go, in order, as one JSON array under "values". logEvent
 * and reportInfo both pass exactly four strings through log.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger2 {

    private EventLogger2() {
    }

    /** Tracks the event with its details as the property "values". */
    public static void log(String event, String... values) {
        try {
            // The array keeps the argument order: ("a", "b", "c", "d") becomes ["a","b","c","d"],
            // and a null element becomes JSON null.
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("values", new JSONArray(values)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String event, String a, String b, String c, String d) {
        log(event, a, b, c, d);
    }

    public static void reportInfo(String event, String a, String b, String c, String d) {
        log(event, a, b, c, d);
    }
}
