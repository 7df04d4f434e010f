package com.tormevik.toolwidgets.activity

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.tormevik.toolwidgets.databinding.ActivityWidgetTransplantBinding
import com.tormevik.toolwidgets.widgets.CashWidget
import unnamed.AppComponents
import unnamed.EventLogger2
import unnamed.KeyPrefixHelper
import unnamed.PrefsStore
import unnamed.StringDecoder
import unnamed.TimeHelper

class WidgetTransplantActivity :
    AbstractActivity<ActivityWidgetTransplantBinding>() {

    override fun getBinding(inflater: LayoutInflater): ActivityWidgetTransplantBinding {
        return ActivityWidgetTransplantBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView() {
        if (intent == null) {
            finish()
        }
        val clickViewFlag = intent.getIntExtra(StringDecoder.decode(""), -1)
        val clickViewFlag2 = intent.getIntExtra(StringDecoder.decode(""), -1)
        val clickViewFlag3 = intent.getIntExtra(StringDecoder.decode(""), -1)
        val clickViewFlag4 = intent.getIntExtra(StringDecoder.decode(""), -1)
        if (clickViewFlag2 == -1 && clickViewFlag == -1 && clickViewFlag3 == -1 && clickViewFlag4 == -1) {
            finish()
        } else if (clickViewFlag2 == 40) {
            val mainPage = AppComponents.getInstance().getPageProvider().getMainPage()
            val intent = Intent(this, mainPage.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                CashWidget.widgetName(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else if (clickViewFlag == 30) {
            launchTargetApp()
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                CashWidget.widgetName(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else if (clickViewFlag3 == 50) {
            val mainPage = AppComponents.getInstance().getPageProvider().getMainPage()
            val intent = Intent(this, mainPage.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                CashWidget.widgetName(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else if (clickViewFlag4 == 90) {
            CashWidget.refresh(applicationContext)
            val mainPage = AppComponents.getInstance().getPageProvider().getMainPage()
            val intent = Intent(this, mainPage.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                CashWidget.widgetName(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            val morningConstant = StringDecoder.decode("")
            val morningEntity = StringDecoder.decode("")
            val amKey = KeyPrefixHelper.getPrefix() +
                    StringDecoder.decode("")
            val pmKey = KeyPrefixHelper.getPrefix() +
                    StringDecoder.decode("")

            // Flag the first key between 12:00 and 18:00 today, the second one after 18:00
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis >= TimeHelper.todayAtHour(12)
                && currentTimeMillis <= TimeHelper.todayAtHour(18)) {
                PrefsStore.putBoolean(amKey, true)
            } else if (currentTimeMillis >= TimeHelper.todayAtHour(18)) {
                PrefsStore.putBoolean(pmKey, true)
            }
            EventLogger2.logEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                CashWidget.widgetName(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        finish()
    }

    /**
     * 这个方法主要用于启动某个APP的首页
     */
    fun launchTargetApp() {
        if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
            ToastUtils.showLong(StringDecoder.decode(""))
            finish()
        } else {
            val intent = packageManager.getLaunchIntentForPackage(StringDecoder.decode(""))
            intent?.putExtra(StringDecoder.decode(""), true)
            startActivity(intent)
        }
    }

}
