package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renrilin.stepward.base.utils.Timer
import com.renrilin.stepward.business.bean.YangWang
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.renrilin.stepward.module.yangwang.YangWangManager
import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import org.json.JSONObject
import unnamed.AnalyticsLogger
import unnamed.DebugLog
import unnamed.EventLogger
import unnamed.EventReporter
import unnamed.SecondsConverter
import unnamed.StepNotifier
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.TimerHandle
import unnamed.WidgetNotifier

class ResultViewModel : AbstractViewModel() {
    companion object {
        @JvmField
        val MODE_ONE = StringDecoder.decode("")
        @JvmField
        val MODE_TWO = StringDecoder.decode("")

        @JvmField
        var doubleRewardClaimed: Boolean = false
        val isDoubleDone: Boolean get() = doubleRewardClaimed

        /**
         * 当策略不可用或不自动触发时调用，入口为 [loadStrategy]。
         * 将 messageText 设置为固定的提示文本。
         */
        fun ResultViewModel.showEmptyMessage() {
            messageText.value = StringDecoder.decode("")
        }
    }

    val toaster = ToastHelper()
    @JvmField
    var encryptEcpmString: String = toaster.buildMessage("", "", "", StringDecoder.decode(""))
    @JvmField
    val newPeopleReward = toaster.newPeopleRewardLive()

    fun getEncryptEcpmString(): String {
        return encryptEcpmString
    }

    // ── 状态字段 ──

    @JvmField
    var currentMode = ""
    var strategy: YangWang? = null

    var doubleTimer: TimerHandle? = null

    // ── LiveData ──

    @JvmField
    val doubleRewardReady = Live<Boolean>()

    @JvmField
    val countdownValue = Live<Int>()

    @JvmField
    val modeOneEnabled = Live<Boolean>()

    @JvmField
    val modeTwoEnabled = Live<Boolean>()

    @JvmField
    val hintText = Live<String>()

    @JvmField
    val messageText = Live<String>()

    @JvmField
    val viewVisibility = Live<Int>()

    @JvmField
    val dialogVisible = Live<Boolean>()

    fun getDialogVisible(): Live<Boolean> {
        return dialogVisible
    }

    @JvmField
    val tipState = Live<Pair<String, Boolean>>()

    @JvmField
    val success = Live<Boolean>()

    fun getModeOneEnabled() = modeOneEnabled

    fun getModeTwoEnabled() = modeTwoEnabled

    fun getViewVisibility() = viewVisibility

    fun getDoubleRewardReady() = doubleRewardReady

    fun getHintText() = hintText

    fun getMessageText() = messageText

    fun getCountdownValue() = countdownValue

    fun getNewPeopleReward() = newPeopleReward

    fun getTipState() = tipState

    // ── 模式管理 ──

    fun updateMode(mode: String) {
        currentMode = mode
        if (mode == MODE_ONE) {
            modeOneEnabled.value = true
            showToast(StringDecoder.decode(""))
        } else if (mode == MODE_TWO) {
            modeTwoEnabled.value = true
            showToast(StringDecoder.decode(""))
        }
    }

    fun resetState() {
        viewVisibility.value = View.GONE
        messageText.value = StringDecoder.decode("")
        hintText.value = StringDecoder.decode("")
    }

    fun isModeOne(): Boolean {
        return currentMode == MODE_ONE
    }

    fun getModeLabel(): String {
        return if (isModeOne()) StringDecoder.decode("") else StringDecoder.decode("")
    }

    // ── 策略加载 ──

    fun loadStrategy() {
        viewVisibility.value = View.VISIBLE
        hintText.value = StringDecoder.decode("")
        strategy = YangWangManager.strategyD

        if (strategy != null) {
            if (strategy!!.triggerAuto()) {
                startDoubleTimer()
            } else {
                showEmptyMessage()
            }
        } else {
            showEmptyMessage()
        }
    }

    // ── 定时器 ──

    fun startDoubleTimer() {
        doubleTimer = Timer.startCountdown(
            SecondsConverter.toSeconds(strategy?.voluntarilySecs),
            viewModelScope,
            onTick = { leftSec ->
                DebugLog.log(
                    StringDecoder.decode("") + leftSec +
                            StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                messageText.value = StringDecoder.decode("") + leftSec +
                        StringDecoder.decode("")
            },
            onFinish = {
                doubleRewardReady.value = true
                showToast(StringDecoder.decode(""))
            }
        )
    }

    // ── 业务操作 ──

    fun markDoubleDone() {
        if (isModeOne()) {
            showToast(StringDecoder.decode(""))
        } else {
            doubleRewardClaimed = true
            showToast(StringDecoder.decode(""))
        }
    }

    fun finishGuide() {
        logEvent(StringDecoder.decode(""))
        GuideRewardUtils.setIsFinishGuide(true)
        if (ActivityUtils.getTopActivity() != null) {
            StepNotifier.stopNotification(ActivityUtils.getTopActivity())
            WidgetNotifier.stopNotification(ActivityUtils.getTopActivity())
        }
        countdownValue.value = 0
    }

    fun reportClose() {
        logEvent(StringDecoder.decode(""))
        EventReporter.report(StringDecoder.decode(""), "")
    }

    fun reportMode() {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode(""), if (isModeOne()) 1 else 2)
            EventReporter.report(StringDecoder.decode(""), obj.toString())
        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    fun postTip(text: String) {
        tipState.value = Pair(text, !isModeOne())
    }

    // ── 消息通知 ──

    fun showToast(s: String) {
        EventLogger.track(s)
    }

    fun logEvent(s: String) {
        AnalyticsLogger.record(s)
    }

    /** 第三个参数表示 message 是否非空：1 为非空，0 为空。 */
    fun showTip(message: String = "", tag: String = "") {
        val have = message != ""
        toaster.show(0, tag, if (have) 1 else 0)
    }
}
