/*
 * Builds the JSON body for the app's server requests. getParams puts the request path and a nested
 * "device" object; getDeviceInfo fills that object with the device id, brand, model, SDK level and
 * app version name.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's description that goes with the app's requests. */
public final class DeviceInfoProvider {

    static final String KEY_PATH = "path";

    private DeviceInfoProvider() {
    }

    /** Params of a request to the server's path, with the device's description. */
    public static JSONObject getParams(String path) {
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_PATH, path);
            // Takes the application context from Utils.getApp, so callers pass no context.
            params.put("device", getDeviceInfo(Utils.getApp()));
        } catch (JSONException e) {
            // On a JSON error the params are still returned, holding only the keys put before the
            // error.
            e.printStackTrace();
        }
        return params;
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("deviceId", DeviceUtils.getDeviceId(context));
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            // The SDK level is put as a number.
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("appVersion", AppUtils.getAppVersionName(context.getPackageName()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
