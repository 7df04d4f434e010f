package unnamed

import com.blizzard.tool.base.live.Live
import com.blizzard.tool.network.response.IResponse
import com.renrilin.stepward.module.main.bean.NewPeopleReward

/** The new user's red-packet reward from the server. */
class ToastHelper {

    private var loading = false

    private val reward = object : Live<NewPeopleReward>() {
        override fun onActive() {
            // Only an observation with no value yet makes a request; later observers get the value
            // already held.
            if (value == null) request()
        }
    }

    /** The message that goes on with the reward to the next page. */
    fun buildMessage(a: String, b: String, c: String, d: String): String = listOf(a, b, c, d).joinToString(",")

    /** The reward; it is asked for when first observed. */
    fun newPeopleRewardLive(): Live<NewPeopleReward> = reward

    /** Asks the server for the reward again and posts it. */
    fun show(type: Int, tag: String, hasMessage: Int) = request()

    private fun request() {
        // Calls made while a request is in flight are dropped, so at most one request runs at a
        // time.
        if (loading) return
        loading = true
        RequestBuilder.request(DeviceInfoProvider.getParams(StringDecoder.decode("")))
            .enqueue(object : IResponse<NewPeopleReward?> {
                override fun onSuccess(t: NewPeopleReward?) {
                    // The flag is cleared on both outcomes so that a later call can ask again.
                    loading = false
                    // A null answer keeps the previous reward.
                    if (t != null) reward.value = t
                }

                override fun onFailure(code: String?, msg: String?) {
                    loading = false
                }
            })
    }
}
