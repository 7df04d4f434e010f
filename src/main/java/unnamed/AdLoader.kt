package unnamed

import android.app.Activity
import android.view.ViewGroup

object AdLoader {

    /** An ad that shows itself in the activity once it has loaded; [onFinished] runs when it closes. */
    @JvmStatic
    @JvmOverloads
    fun create(
        activity: Activity,
        position: String,
        container: ViewGroup?,
        onFinished: () -> Unit,
        onLoaded: () -> Unit = {},
        onShowed: () -> Unit = {},
        onFailed: (String) -> Unit = {},
        onShowFailed: (String) -> Unit = {}
    ): FlowAd {
        // lateinit lets the loaded callback reach its own ad. The ad is assigned before load can
        // be called, so it is set whenever that callback runs.
        lateinit var ad: FlowAd
        ad = FlowAd(activity, position, {
            onLoaded()
            ad.show(activity)
        }, onShowed, onFinished, onFailed, onShowFailed)
        return ad
    }
}
