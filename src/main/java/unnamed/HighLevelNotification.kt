package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.renrilin.stepward.R
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.lauch.LaunchActivity
import com.renrilin.stepward.module.mange.LaunchManager
import com.renrilin.stepward.module.notify.NotVivoNotification
import com.renrilin.stepward.module.notify.NotifyTransplantActivity
import com.blankj.utilcode.util.RomUtils
import com.elravo.flownotify.FlowNotification
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.Calendar

object HighLevelNotification {

    val extraTag = StringDecoder.decode("")
    val extraValue = StringDecoder.decode("")

    var remoteViewsList: ArrayList<RemoteViews> = ArrayList()

    fun showNotificationIfNeeded(application: Application) {
        if (!GuideRewardUtils.isFinishGuide() || LaunchManager.isLaunchFlagSet()) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val startDay: Int = calendar.get(Calendar.DAY_OF_YEAR)
        val startYear: Int = calendar.get(Calendar.YEAR)
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // Morning window; shown at most once per day
        val amPeriod: Boolean = hour > 6 && hour < 12
        if (amPeriod) {
            val amMarkKey: String = StringDecoder.decode("") + startDay + startYear + StringDecoder.decode("")
            val hasAmMark: Boolean = PrefsStore.getBoolean(amMarkKey, false)
            if (hasAmMark) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                return
            }
        }
        // Evening window; shown at most once per day
        val pmPeriod: Boolean = hour > 18 && hour < 23 || (hour >= 23 && minute < 59)
        if (pmPeriod) {
            val pmMarkKey: String = StringDecoder.decode("") + startDay + startYear + StringDecoder.decode("")
            val hasPmMark: Boolean = PrefsStore.getBoolean(pmMarkKey, false)
            if (hasPmMark) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                return
            }
        }
        if (!amPeriod && !pmPeriod) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        if (remoteViewsList.size == 0) {
            remoteViewsList.add(buildFirstView(application))
            remoteViewsList.add(buildSecondView(application))
            remoteViewsList.add(buildThirdView(application))
            remoteViewsList.add(buildFourthView(application))
        }
        if (RomUtils.isVivo()) {
            FlowNotification.showRandom(application, remoteViewsList, R.drawable.business_app_icon, null, object : FlowNotification.Listener {
                override fun onPrepare() {}

                override fun onShow() {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    if (amPeriod) {
                        PrefsStore.putBoolean(StringDecoder.decode("") + startDay + startYear + StringDecoder.decode(""), true)
                    } else if (pmPeriod) {
                        PrefsStore.putBoolean(StringDecoder.decode("") + startDay + startYear + StringDecoder.decode(""), true)
                    }
                    SensorsDataHelper.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            })
            return
        }
        DelayedTaskRunner.postDelayed(Runnable { NotVivoNotification.notifyIfAllowed(application) }, 2000L)
    }

    fun buildFirstView(context: Context): RemoteViews {
        val remoteViews: RemoteViews = RemoteViews(context.packageName, R.layout.notify_high_level_first)
        bindClickIntents(context, remoteViews)
        return remoteViews
    }

    fun buildSecondView(context: Context): RemoteViews {
        val remoteViews: RemoteViews = RemoteViews(context.packageName, R.layout.notify_high_level_second)
        bindClickIntents(context, remoteViews)
        return remoteViews
    }

    fun buildThirdView(context: Context): RemoteViews {
        val remoteViews: RemoteViews = RemoteViews(context.packageName, R.layout.notify_high_level_third)
        bindClickIntents(context, remoteViews)
        return remoteViews
    }

    fun buildFourthView(context: Context): RemoteViews {
        val remoteViews: RemoteViews = RemoteViews(context.packageName, R.layout.notify_high_level_four)
        bindClickIntents(context, remoteViews)
        return remoteViews
    }

    fun bindClickIntents(context: Context, remoteViews: RemoteViews) {
        var intent: Intent = Intent(context, NotifyTransplantActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), extraTag)
        PushAutoTrackHelper.hookIntentGetActivity(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        var pendingIntent: PendingIntent = PendingIntent.getActivity(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.iv_high_close, pendingIntent)
        intent = Intent(context, LaunchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = StringDecoder.decode("")
        intent.putExtra(extraValue, extraValue)
        PushAutoTrackHelper.hookIntentGetActivity(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        pendingIntent = PendingIntent.getActivity(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.layout_high_notification, pendingIntent)
    }
}
