/*
 * Opens a link in CommonWebViewActivity and sends Sensors Data events. track sends an event with
 * one "value" property; trackClick sends a "click" event that carries the element and the value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renrilin.stepward.business.web.CommonWebViewActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger3 {

    private EventLogger3() {
    }

    /** Opens the link in the app's web page screen. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        // the extra that the screen's ARouter injector reads its page address from
        intent.putExtra(StringDecoder.decode(""), url);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void track(String event, String value) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("value", value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackClick(String element, String value) {
        try {
            // Every click is sent under the one event name "click"; clicks are told apart by their
            // element property.
            SensorsDataAPI.sharedInstance().track("click", new JSONObject().put("element", element).put("value", value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
