package com.renrilin.stepward.module.mange

import com.blizzard.tool.network.response.IResponse
import unnamed.DeviceInfoProvider
import unnamed.RequestBuilder
import unnamed.StringDecoder

/** The user's state on the server: whether the user came from an ad and should withdraw. */
object UserManager {

    class UserBean {
        /**
         * Both flags stay false unless the server's answer sets them.
         */
        var isAd = false
        var withdraw = false
    }

    /** Asks the server for the user and answers whether the user should withdraw. */
    fun login(callback: (Boolean) -> Unit) {
        // A failed request and a null body both answer false.
        requestUser { callback(it?.withdraw == true) }
    }

    /** Asks the server for the user and answers whether the user came from an ad. */
    fun checkLogin(callback: (Boolean) -> Unit) {
        requestUser { callback(it?.isAd == true) }
    }

    private fun requestUser(block: (UserBean?) -> Unit) {
        RequestBuilder.request(DeviceInfoProvider.getParams(StringDecoder.decode("")))
            .enqueue(object : IResponse<UserBean?> {
                override fun onSuccess(t: UserBean?) = block(t)

                // Failure passes null, so login and checkLogin answer false on failure just as on
                // a missing user.
                override fun onFailure(code: String?, msg: String?) = block(null)
            })
    }
}
