/*
 * Stand-in for the xiang.yun ad SDK's ad handler, an ad service that no registry serves. It has no
 * ads to fetch or draw: a load reports "loaded" a moment later, a show reports "showed" and then
 * "closed", each on the main thread, as the SDK answers; it counts the ads it has shown. Only the
 * members that the app calls.
 */
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdCallbackAdapter;

public class XYAdHandler {

    /** How many ads have been shown. */
    public static int shownAds = 0;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdCallbackAdapter listener = new AdCallbackAdapter();

    public XYAdHandler(Activity activity, XYAdRequest request) {
    }

    /** Sets the listener. */
    public void o00o000o(AdCallbackAdapter listener) {
        this.listener = listener;
    }

    /** How long a load takes. */
    private static final long LOAD_MILLIS = 300L;

    /** Loads the ad. */
    public void oO00oOOo() {
        main.postDelayed(() -> listener.onAdLoaded(), LOAD_MILLIS);
    }

    /** Shows the loaded ad in the activity. */
    public void oOooo00(Activity activity) {
        main.post(() -> {
            shownAds++;
            listener.onAdShowed();
            listener.onAdClosed();
        });
    }
}
