package com.elravo.flownotify

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

import unnamed.ConsentChecker
import unnamed.NetworkChecker
import unnamed.NotifyHelper
import unnamed.PrefsStore
import unnamed.ProcessInfo
import unnamed.StringDecoder

/**
 * 展示下拉通知栏相关
 */
object FlowNotification {

    private val channelId = StringDecoder.decode("")
    private val groupId = StringDecoder.decode("")
    private val groupName = StringDecoder.decode("")
    private val extraKey = StringDecoder.decode("")
    private val countKey = StringDecoder.decode("")
    private val timeKey = StringDecoder.decode("")
    private val debugTag = StringDecoder.decode("")
    private val notificationId = 40

    private var activeChannelId = StringDecoder.decode("")
    private var enabled = true
    private var registered = false

    internal fun show(
        application: Application,
        smallIcon: Int,
        launchIntent: PendingIntent?,
        remoteViews: RemoteViews,
        listener: Listener?
    ) {
        if (!NetworkChecker.isReady()) {
            StringDecoder.decode("")
        }
        if (!canShow() || isRecentlyShown()) {
            return
        }

        initChannel(application)

        val notifyId = StringDecoder.decode("")
        val builder = NotificationCompat.Builder(application, activeChannelId)
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_NOTIFICATION)

        builder.setExtras(Bundle().apply { putString(extraKey, notifyId) })
            .setGroup(groupId)
            .setShowWhen(false)
            .setContentIntent(launchIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }

        PrefsStore.putLong(timeKey, System.currentTimeMillis())

        StringDecoder.decode("")
        trackEvent(StringDecoder.decode(""), "")

        listener?.onPrepare()

        val compat = NotificationManagerCompat.from(application)
        compat.notify(notificationId, builder.build())
        NotifyHelper.showNotification(
            application,
            notifyId,
            extraKey,
            {
                StringDecoder.decode("")
                StringDecoder.decode("")
                trackEvent(StringDecoder.decode(""), "")
                listener?.onShow()
            }
        )
    }

    internal fun showDelayed(
        application: Application,
        remoteViews: RemoteViews,
        smallIcon: Int,
        launchIntent: PendingIntent?,
        listener: Listener?
    ) {
        init(application)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            show(application, smallIcon, launchIntent, remoteViews, listener)
        }, 1000)
    }

    /**
     * 创建通知分组，并在该分组下创建通知渠道
     */
    private fun createChannels(compat: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            compat.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))
            val channelName = StringDecoder.decode("")
            val recommend = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            recommend.group = groupId
            recommend.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            recommend.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            compat.createNotificationChannel(recommend)
        }
    }

    private fun initChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val compat = NotificationManagerCompat.from(context)
            if (compat.getNotificationChannel(channelId) == null) {
                createChannels(compat)
            }
            activeChannelId = NotifyHelper.channelFor(compat, channelId)
        }
    }

    @Synchronized
    private fun init(application: Application) {
        if (!registered) {
            registered = true
            registerLifecycleCallbacks(application)
        }
    }

    private fun incrementShowCount() {
        PrefsStore.putLong(countKey, getShowCount() + 1)
    }

    private fun getShowCount() = PrefsStore.getLong(countKey, 0)

    private fun isRecentlyShown(): Boolean {
        val time = System.currentTimeMillis() - PrefsStore.getTimestamp(timeKey)
        StringDecoder.decode("") + time + StringDecoder.decode("")
        return time <= 1000 * 60 * 15
    }

    private fun registerLifecycleCallbacks(application: Application) {
        if (application.packageName == ProcessInfo.mainProcessName()) {
            application.registerActivityLifecycleCallbacks(ActivityWatcher())
        }
    }

    private fun canShow(): Boolean {
        return enabled && RomUtils.isVivo() && !ConsentChecker.isOptedOut() && !TextUtils.isEmpty(ConsentChecker.consentId())
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        FlowNotification.enabled = enabled
    }

    private class ActivityWatcher : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val intent = activity.intent
            if (intent?.action == StringDecoder.decode("")) {
                setEnabled(false)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    interface Listener {
        fun onShow()

        fun onPrepare()
    }

    @JvmStatic
    fun showRandom(
        application: Application,
        viewList: List<RemoteViews>,
        smallIcon: Int,
        launchIntent: PendingIntent?,
        listener: Listener?
    ) {
        val index = (getShowCount() % viewList.size).toInt()
        StringDecoder.decode("") + index
        incrementShowCount()
        showDelayed(application, viewList[index], smallIcon, launchIntent, listener)
    }

    private fun trackEvent(event: String, notifyId: String) {
        try {
            val json = JSONObject()
            json.put(StringDecoder.decode(""), event)
            json.put(StringDecoder.decode(""), notifyId)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
