/*
 * A thin wrapper over the Sensors Data shared instance: create ignores its context and returns a
 * new stateless object whose track sends the event with its properties.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public final class TrackerFactory {

    private TrackerFactory() {
    }

    public static TrackerFactory create(Context context) {
        return new TrackerFactory();
    }

    public void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
