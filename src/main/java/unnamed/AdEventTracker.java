/*
 * Sends a Sensors Data event with the ad position as its one property, "position".
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventTracker {

    private AdEventTracker() {
    }

    public static void track(String event, String position) {
        try {
            // If building the property throws, the error is only printed and the event is not
            // sent.
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("position", position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
