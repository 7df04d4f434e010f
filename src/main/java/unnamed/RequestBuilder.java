/*
 * A one-shot POST client: request wraps the params, enqueue resolves the callback's type argument
 * on the calling thread, then runs the network call on the ThreadUtils pool and hands each outcome
 * to DelayedTaskRunner for delivery. The params object is read later on the worker thread, so it
 * should not be changed after enqueue.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.response.IResponse;
import com.google.gson.Gson;
import com.renrilin.stepward.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * A request to the app's server: posts the params as JSON to the server address setting plus the
 * params' path, parses the answer into the callback's type and answers on the main thread.
 */
public final class RequestBuilder {

    private final JSONObject params;

    private RequestBuilder(JSONObject params) {
        this.params = params;
    }

    public static RequestBuilder request(JSONObject params) {
        return new RequestBuilder(params);
    }

    public <T> void enqueue(IResponse<T> callback) {
        // Taken from the callback's class, so that class must name T concretely; otherwise this
        // resolves to Object and Gson produces generic maps and lists.
        Type type = responseType(callback.getClass());
        // The path is read from the params under DeviceInfoProvider.KEY_PATH; optString yields an
        // empty string when it is absent, leaving the bare server address.
        String url = Utils.getApp().getString(R.string.server_url) + params.optString(DeviceInfoProvider.KEY_PATH);
        ThreadUtils.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Ten seconds each to connect and to read; a timeout throws and is reported by the
                // catch below with code -1.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // Statuses of 400 and above are reported with the status as the code text, for
                // example 404 gives "404", and the body is not read.
                if (status >= 400) {
                    String message = connection.getResponseMessage();
                    connection.disconnect();
                    DelayedTaskRunner.postDelayed(() -> callback.onFailure(String.valueOf(status), message), 0L);
                    return;
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = read(in);
                }
                connection.disconnect();
                // A body that is not valid JSON for T throws here and is reported with code -1; an
                // empty body makes Gson return null, which is passed to onSuccess.
                T bean = new Gson().fromJson(body, type);
                DelayedTaskRunner.postDelayed(() -> callback.onSuccess(bean), 0L);
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null.
                DelayedTaskRunner.postDelayed(() -> callback.onFailure("-1", String.valueOf(e.getMessage())), 0L);
            }
        });
    }

    /**
     * Reads to end of stream in 4 KB chunks and decodes all the bytes as UTF-8, whatever charset
     * the response declares.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    /** The T of the IResponse&lt;T&gt; that the callback's class implements. */
    private static Type responseType(Class<?> cls) {
        // Climbs the superclasses because IResponse may be implemented by a parent of the
        // callback's class; only interfaces listed directly on each class are checked.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        // No IResponse type argument was found, so Gson will parse into generic maps and lists.
        return Object.class;
    }
}
