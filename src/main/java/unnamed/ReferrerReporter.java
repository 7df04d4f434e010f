package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a flag of where the user came from with every later event. */
public final class ReferrerReporter {

    private ReferrerReporter() {
    }

    public static void putFlag(String flag, boolean value) {
        try {
            // Super properties stay attached to every later event until they are unregistered.
            SensorsDataAPI.sharedInstance().registerSuperProperties(new JSONObject().put(flag, value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
