package com.renrilin.stepward.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.renrilin.stepward.business.web.BaseWebInterface;

/** The screen's WebView, with the page's JavaScript objects under fixed names. */
public class ObservableWebView extends WebView {

    /** The page's name of the screen's bridge. */
    public static final String BRIDGE_NAME = "bridge";
    /** The page's name of the other JavaScript object. */
    public static final String API_NAME = "jsApi";

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJavascriptInterface(BaseWebInterface bridge) {
        // The bridge's @JavascriptInterface methods are reachable from the page under BRIDGE_NAME.
        addJavascriptInterface(bridge, BRIDGE_NAME);
    }

    public void addJavascriptInterface(Object api) {
        // An object added here appears in the page only after the page's next load.
        addJavascriptInterface(api, API_NAME);
    }
}
