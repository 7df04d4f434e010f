package com.renrilin.stepward.module.yangwang

import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.network.response.IResponse
import com.google.gson.Gson
import com.renrilin.stepward.business.bean.YangWang
import unnamed.AdLoader
import unnamed.DeviceInfoProvider
import unnamed.RequestBuilder
import unnamed.StringDecoder

/** The strategies that the server gives, by name. */
object YangWangManager {

    class StrategyBean {
        var strategies: Map<String, YangWang>? = null
    }

    /**
     * The whole map is replaced on each successful fetch. It stays empty until the first one, so
     * until then every getter gives null or "".
     */
    private var strategies: Map<String, YangWang> = emptyMap()

    val strategyD: YangWang?
        get() = getConfig("strategyD")

    fun getConfig(key: String): YangWang? = strategies[key]

    fun getStrategyA(): String = json("strategyA")

    fun getStrategyC(): String = json("strategyC")

    fun getStrategyE(): String = json("strategyE")

    /**
     * The strategy is turned into JSON afresh on each call. A missing key gives "", not null.
     */
    private fun json(key: String): String = getConfig(key)?.let { Gson().toJson(it) } ?: ""

    /** Asks the server for the strategies, then answers whether it gave them. */
    fun getStrategyConfig(callback: (Boolean) -> Unit) {
        RequestBuilder.request(DeviceInfoProvider.getParams(StringDecoder.decode("")))
            .enqueue(object : IResponse<StrategyBean?> {
                override fun onSuccess(t: StrategyBean?) {
                    // A success with no body, or with no strategies, clears what an earlier fetch
                    // stored and still reports true.
                    strategies = t?.strategies ?: emptyMap()
                    callback(true)
                }

                // A failure keeps the strategies from the last success.
                override fun onFailure(code: String?, msg: String?) = callback(false)
            })
    }

    /**
     * Shows the strategy's ad at the position [from] in the top screen, then runs [callback]. The
     * page that the strategy opened is not part of this app.
     */
    fun jumpSuperLoading(
        config: YangWang,
        from: String,
        title: String = "",
        source: String = "",
        dialog: String = "",
        callback: (() -> Unit)? = null,
        requestCode: Int = 0
    ) {
        // With no screen on top, nothing loads and callback never runs.
        val activity = ActivityUtils.getTopActivity() ?: return
        // The ad shows itself once it has loaded, and callback runs when it closes. If loading
        // fails, callback never runs.
        AdLoader.create(activity, from, null, { callback?.invoke() }).load()
    }
}
