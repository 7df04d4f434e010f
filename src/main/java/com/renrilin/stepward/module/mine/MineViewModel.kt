package com.renrilin.stepward.module.mine

import com.renrilin.stepward.business.net.bean.abtest.ABTestMyViewPopUpsInfo
import com.renrilin.stepward.business.net.bean.account.Cash
import com.renrilin.stepward.business.net.bean.account.UserInfo
import com.renrilin.stepward.module.mine.bean.WidgetRewardStatusBean
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.blizzard.tool.network.response.IResponse
import unnamed.AccountRequester
import unnamed.HttpRequester
import unnamed.PopUpRequester
import unnamed.PrefsStore
import unnamed.RequestFactory
import unnamed.StringDecryptor

/**
 * 我的页面ViewModel
 * 负责处理我的页面数据加载和状态管理
 */
class MineViewModel : AbstractViewModel() {

    private var hasPopUps = false
    val userInfo = Live<UserInfo>()
    val gold  = Live<String>()
    val errmsg = Live<String>()
    val isWidgetRewarded = Live<Boolean>()
    val mPopUps = Live<Boolean>()

    fun loadUserInfo() {
        AccountRequester.fetchUserInfo(object : IResponse<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                data?.let {
                    userInfo.value = it
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                errmsg.value = StringDecryptor.decrypt("")
            }
        })
    }


    fun handlePopUpInfo(popUpInfo: ABTestMyViewPopUpsInfo) {
        when (popUpInfo.isPopUps) {
            true -> {
                PrefsStore.putInt(StringDecryptor.decrypt(""), popUpInfo.num)
                if (!hasPopUps) {
                    hasPopUps = true
                    updatePopUpsInfo()
                }
                StringDecryptor.decrypt("") + popUpInfo.num
                hasPopUps = true
            }

            false -> {
                StringDecryptor.decrypt("")
            }
        }
    }



    fun updatePopUpsInfo() {
        if (!hasPopUps) {
            return
        }
        val type = PrefsStore.getIntOrDefault(StringDecryptor.decrypt(""), 3)
        val freq = PrefsStore.getInt(StringDecryptor.decrypt(""))
        PrefsStore.putInt(StringDecryptor.decrypt(""), freq + 1)
        if (freq + 1 == 1 || (freq + 1) % type == 0) {
            mPopUps.value = true
        }
        StringDecryptor.decrypt("") +
                PrefsStore.getInt(StringDecryptor.decrypt("")) +
                StringDecryptor.decrypt("") + type +
                StringDecryptor.decrypt("")
    }

    fun loadPopUpInfo() {
        PopUpRequester.fetchPopUps(object : IResponse<ABTestMyViewPopUpsInfo> {
            override fun onSuccess(data: ABTestMyViewPopUpsInfo?) {
                data?.let {
                    handlePopUpInfo(it)
                }
            }

            override fun onFailure(code: String, msg: String) {
                StringDecryptor.decrypt("")
            }
        })
    }

    fun loadWidgetReward() {
        HttpRequester.newRequest(RequestFactory.create(StringDecryptor.decrypt("")))
            .send(object : IResponse<WidgetRewardStatusBean> {
                override fun onSuccess(data: WidgetRewardStatusBean) {
                    StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") + data.rewardStatus
                    isWidgetRewarded.value = data.rewardStatus
                }

                override fun onFailure(code: String?, msg: String?) {
                    StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("") +
                            code + StringDecryptor.decrypt("") + msg +
                            StringDecryptor.decrypt("")
                    isWidgetRewarded.value = false
                }
            })
    }


    fun gold() {
        AccountRequester.fetchCash(object : IResponse<Cash> {
            override fun onSuccess(data: Cash?) {
                data?.let{
                    gold.value = it.money
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                errmsg.value = StringDecryptor.decrypt("")
            }
        })
    }
}
