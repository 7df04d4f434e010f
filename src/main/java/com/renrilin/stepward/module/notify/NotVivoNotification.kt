package com.renrilin.stepward.module.notify

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renrilin.stepward.R
import com.renrilin.stepward.module.lauch.LaunchActivity
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.ConsentChecker
import unnamed.DeviceCheck
import unnamed.EventTracker
import unnamed.NotifyHelper
import unnamed.PrefsStore
import unnamed.StringDecoder

object NotVivoNotification {

    @JvmField
    val channelId = StringDecoder.decode("")
    @JvmField
    val groupId = StringDecoder.decode("")
    @JvmField
    val groupKey = StringDecoder.decode("")
    @JvmField
    val extraKey = StringDecoder.decode("")
    @JvmField
    val fallbackKey = StringDecoder.decode("")

    fun createRemoteViews(context: Context): RemoteViews {
        //创建RemoteView, 设置高手等级动态样式
        val remote = when (PrefsStore.getInt(StringDecoder.decode(""), 0)) {
            0 -> {
                PrefsStore.putInt(
                    StringDecoder.decode(""),
                    1
                )
                RemoteViews(context.packageName, R.layout.notify_high_level_first)
            }
            1 -> {
                PrefsStore.putInt(
                    StringDecoder.decode(""),
                    2
                )
                RemoteViews(context.packageName, R.layout.notify_high_level_second)
            }
            2 -> {
                PrefsStore.putInt(
                    StringDecoder.decode(""),
                    3
                )
                RemoteViews(context.packageName, R.layout.notify_high_level_third)
            }
            3 -> {
                PrefsStore.putInt(
                    StringDecoder.decode(""),
                    0
                )
                RemoteViews(context.packageName, R.layout.notify_high_level_four)
            }
            else -> {
                PrefsStore.putInt(
                    StringDecoder.decode(""),
                    0
                )
                RemoteViews(context.packageName, R.layout.notify_high_level_first)
            }
        }
        val closeIntent = Intent(context, NotifyTransplantActivity::class.java).apply {
            putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 50, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val closePendingIntent = PendingIntent.getActivity(context, 50, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            closePendingIntent,
            context,
            50,
            closeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remote.setOnClickPendingIntent(R.id.iv_high_close, closePendingIntent)
        //启动首页的PendingIntent
        val launchIntent = Intent(context, LaunchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            action = StringDecoder.decode("")
            putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 50, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val launchPendingIntent =
            PendingIntent.getActivity(context, 50, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            launchPendingIntent,
            context,
            50,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remote.setOnClickPendingIntent(R.id.layout_high_notification, launchPendingIntent)
        return remote
    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        NotificationManagerCompat.from(context).also { systemService ->
            systemService.createNotificationChannelGroup(
                NotificationChannelGroup(
                    groupId,
                    groupId
                )
            )
            NotificationChannel(
                channelId,
                StringDecoder.decode(""),
                NotificationManager.IMPORTANCE_HIGH
            ).also {
                it.group = groupId
                systemService.createNotificationChannel(it)
            }
        }
    }


    fun canNotify() = !ConsentChecker.isRestrictedMode() && !TextUtils.isEmpty(ConsentChecker.consentId())

    fun createNotification(context: Context, remoteView: RemoteViews) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val trackTap = StringDecoder.decode("")
        val builder = NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.business_app_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setOngoing(true)
            .setAutoCancel(false)
            .setVibrate(null)
            .setSound(null)
            .setGroup(groupId)
            .setShowWhen(false)
            .setVibrate(longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_NOTIFICATION).apply {
                val bundle = Bundle()
                bundle.putString(extraKey, trackTap)
                setExtras(bundle)
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteView)
        } else {
            builder.setContent(remoteView)
        }
        //标记为组group的宿主
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }
        with(NotificationManagerCompat.from(context)) { notify(40, builder.build()) }
        NotifyHelper.showNotification(context, trackTap, extraKey) {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
        }
        StringDecoder.decode("")
    }

    fun notifyIfAllowed(context: Context) {
        if (!DeviceCheck.isSpecialBrand()) {
            StringDecoder.decode("")
        }
        if (canNotify()) {
            createNotificationChannel(context)
            createNotification(context,  createRemoteViews(context))
        } else {
            StringDecoder.decode("")
        }
    }
}
