package com.renrilin.stepward.module.mange

import android.content.Context
import com.renrilin.stepward.base.utils.Rom
import com.renrilin.stepward.base.utils.Timer
import com.blankj.utilcode.util.TimeUtils
import com.heytap.msp.push.HeytapPushManager
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ConfigChecker
import unnamed.DateParser
import unnamed.EventLogger
import unnamed.PrefsStore
import unnamed.PushHelper
import unnamed.SettingChecker
import unnamed.StringDecoder

object LaunchManager {


    /**
     * 日志标签
     */
    val logTag = StringDecoder.decode("")
    /**
     * 上次启动时间
     */
    var lastLaunchMillis = 0L

    /**
     * 两次启动的最小间隔
     */
    var intervalMillis = 10000L

    fun shouldRunLaunchFlow(): Boolean {
        return (isLaunchAllowed() || checkRomLaunch()) && checkLaunchInterval()
    }

    /**
     * 记录当天冷启动标记
     */
    fun logLaunchTime() {
        val nowTime = getNowTimeString()
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            PrefsStore.putBoolean(StringDecoder.decode("") + nowTime,true)
        }
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            PrefsStore.putBoolean(StringDecoder.decode("") + nowTime,true)
        }
    }
    /**
     * 获取当前时间
     */
    fun getNowTimeString(): String {
        val format = TimeUtils.getSafeDateFormat(StringDecoder.decode(""))
        return TimeUtils.getNowString(format)
    }
    fun writeLog(name: String){
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        val date = Date()
        val formattedDate = sdf.format(date)
        val key = String.format(StringDecoder.decode(""), name, formattedDate)
        PrefsStore.putBoolean(key, true)
    }

    /**
     * 检查当前厂商是否需要走冷启动流程
     */
    fun isLaunchAllowed(): Boolean {
        return when {
            Rom.isColorOs() || Rom.isFuntouchOs() || Rom.isMiui() || Rom.isEmui() -> isDoubleOpenSplashEnabled()
            else -> true
        }
    }
    /**
     * 检查是否支持推送
     */
    fun isPushSupported(): Boolean {
        return PushHelper.isPushAvailable()
    }

    /**
     * 检查开屏广告是否开启
     */
    fun isDoubleOpenSplashEnabled(): Boolean {
        if (isLaunchFlagSet()) {
            StringDecoder.decode("")
            return false
        }
        // 任一条件匹配即为开启
        return shouldShowSplashAd(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) || shouldShowSplashAd(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    fun isLaunchFlagSet(): Boolean = SettingChecker.isEnabled(PrefsStore.getString(StringDecoder.decode("")))

    fun isNotLaunchedOn(name: String): Boolean {
        return !hasLaunchedOn(name)
    }

    /**
     * 保存当天启动标记
     */
    fun saveLaunchTime() {
        StringDecoder.decode("") + getNowTimeString()
        PrefsStore.putBoolean(StringDecoder.decode("") + getNowTimeString(),true)
    }

    /**
     * 校验启动间隔
     */
    fun checkLaunchInterval(): Boolean {
        val now = System.currentTimeMillis()
        val last = lastLaunchMillis
        val delta = now - last
        if (last == 0L || delta > intervalMillis) {
            lastLaunchMillis = now
            StringDecoder.decode("")
            return true
        }
        StringDecoder.decode("") + intervalMillis + StringDecoder.decode("") + delta + "  "
        lastLaunchMillis = now
        return false
    }
    /**
     * 检查启动是否被屏蔽
     */
    fun isSplashBlocked(): Boolean {
        if (isLaunchFlagSet()) {
            StringDecoder.decode("")
            return false
        }

        val lastTime = PrefsStore.getString(StringDecoder.decode("") + getNowTimeString())
        val millis = DateParser.parseMillis(lastTime)
        val lastWithin15Min = Timer.isWithin(millis, 15 * 60_000L) || lastTime.isEmpty()
        val switchKey = StringDecoder.decode("") + getNowTimeString()
        val isSwitchEnabled = PrefsStore.exists(switchKey)
        StringDecoder.decode("") + lastTime + StringDecoder.decode("") + lastWithin15Min + StringDecoder.decode("") + isSwitchEnabled
        if (!isSwitchEnabled && !lastWithin15Min) {
            PrefsStore.putBoolean(switchKey, true)
            EventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        if (lastWithin15Min) {
            return shouldShowSplashAd(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        return false
    }




    /**
     * 冷启动广告id判断
     */
    fun getColdStartDoubleOpenSplashAdId(block: (String) -> Unit) {
        UserManager.checkLogin { isAd ->
            when {
                isAd -> {
                    if (!hasLaunchedOn(StringDecoder.decode(""))) block(StringDecoder.decode("")) else block(
                        StringDecoder.decode("")
                    )
                }
                else -> {
                    block(StringDecoder.decode(""))
                }
            }
        }
    }




    /**
     * 检查是否启动开屏广告
     */
fun shouldShowSplashAd(key1:String,key2:String,additionalKey:String,effect:String=""): Boolean {
    val matches = ConfigChecker.matches(key1, key2)

    if (matches) {
        val exists = PrefsStore.exists("${additionalKey}${key1}${getNowTimeString()}")
        StringDecoder.decode("") + effect + StringDecoder.decode("") + getNowTimeString() + StringDecoder.decode("") + key1 + "-" + key2 + StringDecoder.decode("") + exists + "  "
        return !exists
    } else {
        StringDecoder.decode("") + effect + StringDecoder.decode("") + key1 + StringDecoder.decode("") + key2
        return false
    }
}



    /**
     * 当天是否尚未保存冷启动时间
     */
    fun isLaunchPending():Boolean{
        return if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            PrefsStore.getString(StringDecoder.decode("") + getNowTimeString()).isEmpty()
        }else{
            false
        }
    }

    /**
     * 保存当前时间戳
     */
    fun saveNowMillis(){
        if (isLaunchPending()){
          val nowMillis=  TimeUtils.getNowMills().toString()
            StringDecoder.decode("")+nowMillis
            PrefsStore.putString(StringDecoder.decode("") + getNowTimeString(),nowMillis)
        }
    }



    /**
     * 记录冷启动时间
     */
    fun recordLaunchTime() {
        val nowTime = getNowTimeString()
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            StringDecoder.decode("")
            PrefsStore.putString(StringDecoder.decode("") + nowTime,nowTime)
        }
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            StringDecoder.decode("")
            PrefsStore.putString(StringDecoder.decode("") + nowTime,nowTime)
        }
    }


    /**
     * 请求推送通知权限
     */
    fun requestPushPermission(context: Context){
        if (PushHelper.needsNotificationPermission() || PushHelper.isPushAvailable()) {
            HeytapPushManager.isSupportPush(context)
            HeytapPushManager.requestNotificationPermission()
        }
    }

    /**
     * 非指定厂商直接放行，否则检查启动是否被屏蔽
     */
    fun checkRomLaunch(): Boolean {
        if (!Rom.isColorOs() && !Rom.isFuntouchOs() && !Rom.isMiui() && !Rom.isEmui()) return true
        return isSplashBlocked()
    }

    /**
     * 判断当天是否首次冷启动
     */
    fun isFirstLaunchToday(): Boolean {
        val now = getNowTimeString()
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            val isFirst = PrefsStore.getString(StringDecoder.decode("") + now).isEmpty()
            StringDecoder.decode("")+!isFirst
            return isFirst
        }
        if (ConfigChecker.matches(StringDecoder.decode(""), StringDecoder.decode(""))){
            val isFirst = PrefsStore.getString(StringDecoder.decode("") + now).isEmpty()
            StringDecoder.decode("")+!isFirst
            return isFirst
        }
        return false
    }

    /**
     * 当天是否已记录该广告位
     */
    private fun hasLaunchedOn(name: String): Boolean {
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        val key = String.format(StringDecoder.decode(""), name, sdf.format(Date()))
        val launched = PrefsStore.getBoolean(key, false)
        StringDecoder.decode("")
        String.format(StringDecoder.decode(""), launched, key)
        return launched
    }

    /**
     * 检查是否支持厂家
     */
    fun isRomCompatible(): Boolean {
        StringDecoder.decode("")
        val romLabel = StringDecoder.decode("")
        romLabel + Rom.romName
        if (!Rom.isSmartisan() && !Rom.isFlyme() && !Rom.isVivo()) return false
        StringDecoder.decode("")
        StringDecoder.decode("")
        return true
    }

}
