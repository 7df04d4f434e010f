package com.renrilin.stepward.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import unnamed.FlowAd

/** The splash ad of the launch screen: it calls the finish callback when the ad closes or fails. */
class StartupView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var adPosition: String = ""
    var finishCallback: Runnable? = null

    private var ad: FlowAd? = null
    private var loaded = false
    private var showWhenLoaded = false

    /** Loads the splash ad and shows it once it has loaded. */
    fun start() {
        // Set before loading, so onLoaded shows the ad as soon as it loads.
        showWhenLoaded = true
        preload()
    }

    fun preload() {
        // Does nothing when the view's context has no activity.
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        // Each preload replaces the previous ad and clears loaded until the new ad loads.
        loaded = false
        ad = FlowAd(activity, adPosition, onLoaded = {
            loaded = true
            if (showWhenLoaded) ad?.show(activity)
        }, onClosed = ::finish, onFailed = { finish() }, onShowFailed = { finish() }).also { it.load() }
    }

    /** Shows the preloaded ad, or the ad as soon as it has loaded. */
    fun show() {
        showWhenLoaded = true
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        // If the ad has not loaded yet, showWhenLoaded makes onLoaded show it.
        if (loaded) ad?.show(activity)
    }

    private fun finish() {
        finishCallback?.run()
    }
}
