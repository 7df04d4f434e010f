package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebUtils {

    private WebUtils() {
    }

    /** Runs the script in the page. */
    public static void callJs(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Turns on JavaScript and DOM storage, and when offline serves cached pages before trying the
     * network.
     */
    public static void initWebSettings(Context context, WebView webView, String userAgent) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Appended after a space, so the page still sees the stock WebView agent first.
        settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        settings.setCacheMode(NetworkUtils.isNetworkAvailable(context)
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /** Whether the address is a web (http or https) page. */
    public static boolean checkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** Opens a link that is not a web page (tel:, market:, another app's scheme) outside the page. */
    public static boolean handleUrl(Activity activity, String url) {
        // False for null and for web addresses, so the WebView loads those itself.
        if (url == null || checkUrl(url)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // no app takes the link: the page stays
        }
        // True even when no app took the link, so the WebView never tries to load it.
        return true;
    }
}
