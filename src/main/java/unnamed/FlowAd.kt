/*
 * Wraps one ad SDK handler for one position. The constructor registers a callback adapter, and
 * each of its events goes through report, which drops the event once cancel has set the flag. load
 * and show pass straight to the handler. createFlowAd builds an ad with only the load, open and
 * close callbacks.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

/** An ad of one position, loaded and shown through the ad SDK; cancelled, it reports no more. */
class FlowAd @JvmOverloads constructor(
    activity: Activity,
    position: String,
    private val onLoaded: () -> Unit = {},
    private val onShowed: () -> Unit = {},
    private val onClosed: () -> Unit = {},
    private val onFailed: (String) -> Unit = {},
    private val onShowFailed: (String) -> Unit = {}
) {
    private val handler = XYAdHandler(activity, XYAdRequest(position))
    // Only cancel sets this flag and nothing clears it, so a cancelled ad stays silent for good.
    private var cancelled = false

    init {
        // Registered in init, before any call to load can run, so events from the first load are
        // caught.
        handler.o00o000o(object : AdCallbackAdapter() {
            override fun onAdLoaded() = report { onLoaded() }
            override fun onAdFailed(msg: String) = report { onFailed(msg) }
            override fun onAdShowed() = report { onShowed() }
            override fun onAdShowFailed(error: AdError) = report { onShowFailed(error.toString()) }
            override fun onAdClosed() = report { onClosed() }
        })
    }

    private fun report(event: () -> Unit) {
        if (!cancelled) event()
    }

    fun load() = handler.oO00oOOo()

    fun show(activity: Activity) = handler.oOooo00(activity)

    fun cancel(activity: Activity) {
        // Only the flag changes: the SDK still delivers callbacks, but report drops them.
        cancelled = true
    }
}

/** A feed ad for the container; the caller shows it once it has loaded. */
fun createFlowAd(
    activity: Activity,
    position: String,
    container: ViewGroup?,
    onLoaded: () -> Unit,
    onOpened: () -> Unit = {},
    onClosed: () -> Unit = {}
): FlowAd = FlowAd(activity, position, onLoaded, onOpened, onClosed)
