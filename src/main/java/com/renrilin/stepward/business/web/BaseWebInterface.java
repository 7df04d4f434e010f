package com.renrilin.stepward.business.web;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import unnamed.WebViewHost;

/**
 * The page's JavaScript bridge (registered as {@code bridge}). The page calls it on WebView's
 * own thread; every call is handed on to the host on the main thread.
 */
public class BaseWebInterface {

    private final Context context;
    private final WebViewHost host;

    public BaseWebInterface(Context context, WebView webView, WebViewHost host) {
        this.context = context;
        this.host = host;
    }

    /**
     * runOnUiThread runs the call at once when already on the main thread and posts it otherwise.
     * The host's activity must exist when the page calls.
     */
    private void onHost(Runnable call) {
        host.getActivity().runOnUiThread(call);
    }

    @JavascriptInterface
    public void setActionButtons(String json) {
        onHost(() -> host.setActionButtons(json));
    }

    @JavascriptInterface
    public void setCanGoBack(boolean allow) {
        onHost(() -> host.setCanGoBack(allow));
    }

    @JavascriptInterface
    public void setRefreshEnabled(boolean enabled) {
        onHost(() -> host.setRefreshEnabled(enabled));
    }

    @JavascriptInterface
    public void setReloadOnLogin(boolean reload) {
        onHost(() -> host.setReloadOnLogin(reload));
    }

    @JavascriptInterface
    public void setWebViewActive(boolean active) {
        onHost(() -> host.setWebViewActive(active));
    }

    @JavascriptInterface
    public void reload() {
        // The method reference binds host now; reload and close run later, on the main thread.
        onHost(host::reload);
    }

    @JavascriptInterface
    public void close() {
        onHost(host::close);
    }

    /** Downloads the file with the system's download manager into Downloads, under the name. */
    @JavascriptInterface
    public void downloadFile(String name, String url) {
        // Unlike the other calls, this runs on the bridge thread. enqueue only hands the request
        // to the download manager, which notifies on completion.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
