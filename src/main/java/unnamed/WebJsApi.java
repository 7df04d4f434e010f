package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The page's second JavaScript object (registered as {@code jsApi}), beside the screen's bridge.
 * The app only makes and registers it; what pages call on it is not in the source, so it has no
 * methods here.
 */
public class WebJsApi {

    /**
     * Takes the screen's context, page and host, but keeps none of them.
     */
    public WebJsApi(Context context, WebView webView, WebViewHost host) {
    }
}
