/*
 * Stand-in for the xiang.yun ad SDK's ad handler, an ad service that no registry serves. It has no
 * ads to fetch or draw: a load reports "loaded", a show reports "showed" and then "closed", each
 * on the main thread after the call, as the SDK answers. Only the members that the app calls.
 */
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdCallbackAdapter;

public class XYAdHandler {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdCallbackAdapter listener = new AdCallbackAdapter();

    public XYAdHandler(Activity activity, XYAdRequest request) {
    }

    /** Sets the listener. */
    public void o00o000o(AdCallbackAdapter listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void oO00oOOo() {
        main.post(() -> listener.onAdLoaded());
    }

    /** Shows the loaded ad in the activity. */
    public void oOooo00(Activity activity) {
        main.post(() -> {
            listener.onAdShowed();
            listener.onAdClosed();
        });
    }
}
