package com.renrilin.stepward.base.utils

import com.blankj.utilcode.util.Utils
import unnamed.NetworkUtils

object NetUtil {

    /** Runs [available] when the phone has a connected network, else [unavailable]. */
    fun checkNetwork(available: () -> Unit, unavailable: () -> Unit) {
        // Exactly one of the two callbacks runs, on the caller's thread.
        if (NetworkUtils.isNetworkAvailable(Utils.getApp())) available() else unavailable()
    }
}
