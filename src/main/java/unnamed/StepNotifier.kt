package unnamed

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renrilin.stepward.R
import com.renrilin.stepward.base.utils.Rom
import com.renrilin.stepward.business.net.bean.account.Cash
import com.renrilin.stepward.business.net.bean.idiom.NewUserBean
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.lauch.LaunchActivity
import com.renrilin.stepward.module.lauch.LaunchAdActivity
import com.renrilin.stepward.module.notify.NotifyTransplantActivity
import com.blankj.utilcode.util.RomUtils
import com.blizzard.tool.network.response.IResponse
import java.math.BigDecimal

object StepNotifier {

    @JvmField
    val GROUP_ID: String = StringDecoder.decode("")
    @JvmField
    val GROUP_NAME: String = StringDecoder.decode("")
    @JvmField
    val EXTRA_TASK_CODE: String = StringDecoder.decode("")
    @JvmField
    val EXTRA_TASK_ID: String = StringDecoder.decode("")
    @JvmField
    val EXTRA_LOCATION: String = StringDecoder.decode("")
    @JvmField
    var CHANNEL_ID: String = StringDecoder.decode("")
    @JvmField
    var CURRENT_TAG = ""

    fun getCurrentTag(): String = CURRENT_TAG

    @JvmField
    var sIsStepNotifying = false

    @RequiresApi(Build.VERSION_CODES.O)
    fun findChannelId(context: Context) {
        if (!RomUtils.isVivo()) {
            return
        }
        val notificationManager = NotificationManagerCompat.from(context)
        val importantChannel: NotificationChannel? = notificationManager.getNotificationChannel(
            CHANNEL_ID
        )
        val importance = importantChannel?.importance
        if (importance!! > NotificationManager.IMPORTANCE_NONE) {
            return
        }
        val channelList = notificationManager.notificationChannels
        for (channel in channelList) {
            if (channel.importance > NotificationManager.IMPORTANCE_NONE) {
                CHANNEL_ID = channel.id
                break
            }
        }
    }


    fun startNotification(context: Context) {
        sIsStepNotifying = true
        handleCashState(context, GlobalParam.isCashEnabled(context))
    }

    fun notifyWithViews(context: Context, views: RemoteViews) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.business_app_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setTicker("")
                .setContentTitle("")
                .setOngoing(true)
                .setAutoCancel(false)
                .setVibrate(null)
                .setSound(null)
                .setGroup(GROUP_ID)
                .setShowWhen(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(views)
        } else {
            builder.setContent(views)
        }
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }
        val manager = NotificationManagerCompat.from(context)
        if (sIsStepNotifying) {
            // 只有通知栏开启通知才清空步数
            GlobalParam.resetStepCount()
            GlobalParam.resetStepTime()
        }
        manager.notify(30, builder.build())


        EventLogger2.logEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            "$CURRENT_TAG"
        )

        if (PermissionChecker.isGranted(context)) {
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                "$CURRENT_TAG"
            )
        }

    }

    fun handleCashState(context: Context, isCashEnabled: Boolean) {
        if (isCashEnabled) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        } else {
            createChannel(context)
            RequestBuilder.request(
                DeviceInfoProvider.getParams(
                    StringDecoder.decode("")
                )
            ).enqueue(object : IResponse<Cash?> {
                override fun onFailure(code: String?, msg: String?) {
                    showEmptyNotification(
                        context
                    )
                }

                override fun onSuccess(cash: Cash?) {
                    if (cash != null) {
                        fetchNewUser(context, cash)
                    }
                }
            })
        }
    }

    /** The step notification after a withdrawal went through. */
    fun showSuccess(context: Context) {
        createChannel(context)
        val successBean = NewUserBean()
        successBean.money = BigDecimal.ZERO
        notifyWithViews(context, buildViews(context, successBean, 12))
    }

    private fun showEmptyNotification(context: Context) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val uncertainNewUserBean = NewUserBean()
        uncertainNewUserBean.money = BigDecimal.ZERO
        notifyWithViews(context, buildViews(context, uncertainNewUserBean, 13))
    }

    /**
     * 判断是否是新人或领取过现金
     */
    private fun fetchNewUser(context: Context, cash: Cash) {
        RequestBuilder.request(
            DeviceInfoProvider.getParams(
                StringDecoder.decode("")
            )
        ).enqueue(object : IResponse<NewUserBean?> {
            override fun onFailure(code: String?, msg: String?) {
                showEmptyNotification(
                    context
                )
            }

            override fun onSuccess(newUserBean: NewUserBean?) {
                if (newUserBean == null) {
                    return
                }
                StringDecoder.decode("") + newUserBean.isNewUser +
                        StringDecoder.decode("") + newUserBean.isHaveWithdrawRecord +
                        StringDecoder.decode("") + newUserBean.money

                //是否弹过新人页面,
                GuideRewardUtils.setIsFinishGuide(!newUserBean.isNewUser)
                cancelNotification(context)
                val currentType: Int
                if (!newUserBean.isNewUser) {
                    if (!newUserBean.isHaveWithdrawRecord) {
                        currentType = GlobalParam.getNotificationType(
                            11
                        )
                    } else {
                        currentType = GlobalParam.getNotificationType(
                            13
                        )
                    }
                } else {
                    currentType = GlobalParam.getNotificationType(
                        10
                    )
                }
                notifyWithViews(context, buildViews(context, newUserBean, currentType))
            }
        })
    }

    fun createChannel(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                StringDecoder.decode("")
                StringDecoder.decode("")

                val groupChannel = NotificationChannelGroup(GROUP_ID, GROUP_NAME)
                notificationManager.createNotificationChannelGroup(groupChannel)
                val channelName = StringDecoder.decode("")
                val channel =
                    NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.group = GROUP_ID
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findChannelId(context)
        }
    }

    fun stopNotification(context: Context) {
        sIsStepNotifying = false
        val isNotifyEnabled = GlobalParam.isNotifyEnabled(context)
        if (!isNotifyEnabled) {
            cancelNotification(context)
        }
        handleCashState(context, isNotifyEnabled)
    }

    @SuppressLint("RemoteViewLayout")
    private fun buildViews(context: Context, newUserBean: NewUserBean, currentType: Int): RemoteViews {
        val resId = getLayoutId(currentType)
        val views = RemoteViews(context.packageName, resId)
        val canApplyColorFilter = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        when (currentType) {
            12 -> {
                CURRENT_TAG = StringDecoder.decode("")
                if (canApplyColorFilter) {
                    views.setTextViewText(R.id.tv_tip, StringDecoder.decode(""))
                    views.setTextViewText(R.id.tv_withdraw, StringDecoder.decode(""))
                }
            }
            13 -> {
                CURRENT_TAG = StringDecoder.decode("")
                if (canApplyColorFilter) {
                    views.setTextViewText(R.id.tv_withdraw, StringDecoder.decode(""))
                    views.setTextViewText(R.id.tv_tip, StringDecoder.decode(""))
                }
            }
        }
        views.setTextViewText(R.id.tv_withdraw_count, newUserBean.money.toString())

        when (currentType) {
            10, 14, 15, 16 -> {
                views.setOnClickPendingIntent(
                    R.id.layout_notification,
                    PendingIntent.getActivity(
                        context,
                        30,
                        createIntent(0, context),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            11 -> {
                views.setOnClickPendingIntent(
                    R.id.layout_notification,
                    PendingIntent.getActivity(
                        context,
                        30,
                        createIntent(1, context),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            13 -> {
                views.setOnClickPendingIntent(
                    R.id.notification_step,
                    PendingIntent.getActivity(
                        context,
                        30,
                        createIntent(0, context),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                views.setOnClickPendingIntent(
                    R.id.rl_withdraw,
                    PendingIntent.getActivity(
                        context,
                        30,
                        createIntent(2, context),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            else -> {
                views.setOnClickPendingIntent(
                    R.id.layout_notification,
                    PendingIntent.getActivity(
                        context,
                        30,
                        createIntent(0, context),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }
        views.setOnClickPendingIntent(
            R.id.iv_close,
            PendingIntent.getActivity(
                context,
                30,
                createIntent(14, context),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        return views
    }

    fun cancelNotification(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(30)
    }

    fun createIntent(clickArea: Int, context: Context): Intent {
        val intent: Intent
        when (clickArea) {
            0 -> {
                intent = Intent(context, LaunchActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = StringDecoder.decode("")
                intent.putExtra(EXTRA_TASK_CODE, EXTRA_TASK_ID)
            }
            1 -> {
                intent = Intent(context, LaunchActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = StringDecoder.decode("")
                intent.putExtra(EXTRA_TASK_CODE, EXTRA_TASK_ID)
            }
            2 -> {
                intent = Intent(context, LaunchAdActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = StringDecoder.decode("")
                intent.putExtra(EXTRA_TASK_CODE, EXTRA_TASK_ID)
                intent.putExtra(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

            }
            14 -> {
                intent = Intent(context, NotifyTransplantActivity::class.java)
                intent.putExtra(EXTRA_TASK_CODE, EXTRA_LOCATION)
            }
            else -> {
                intent = Intent(context, NotifyTransplantActivity::class.java)
            }
        }
        return intent
    }


    @LayoutRes
    fun getLayoutId(currentType: Int): Int {

        @LayoutRes var resId: Int
        val canApplyColorFilter = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        val isXiaoMi = Rom.isMiui() && Rom.romName.equals(StringDecoder.decode(""))

        // 旧系统版本或小米机型使用 _xm 布局
        when (currentType) {
            10 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification_new_people
                } else {
                    R.layout.layout_step_notification_new_people_xm
                }
            }
            11 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification_cash
                } else {
                    R.layout.layout_step_notification_cash_xm
                }
            }
            12 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification
                } else {
                    R.layout.layout_step_notification_xm
                }
            }
            14 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification_3_4
                } else {
                    R.layout.layout_step_notification_3_4_xm
                }
            }
            15 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification_5_6
                } else {
                    R.layout.layout_step_notification_5_6_xm
                }
            }
            16 -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification_7_8
                } else {
                    R.layout.layout_step_notification_7_8_xm
                }
            }
            else -> {
                CURRENT_TAG = StringDecoder.decode("")
                resId = if (canApplyColorFilter && !isXiaoMi) {
                    R.layout.layout_step_notification
                } else {
                    R.layout.layout_step_notification_xm
                }
            }
        }

        return resId
    }
}
