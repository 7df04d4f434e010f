/*
 * Builds the cash home-screen widget's RemoteViews and binds each of its four areas to a
 * PendingIntent that opens WidgetTransplantActivity with its own click flag. onUpdate pushes those
 * views to the ids the system passes in. refresh pushes the same views to every id of this
 * provider, which it looks up by ComponentName.
 */
package com.tormevik.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.renrilin.stepward.R
import com.tormevik.toolwidgets.activity.WidgetTransplantActivity
import unnamed.StringDecoder

/** The home-screen cash widget: each of its parts opens the widget screen with its click flag. */
class CashWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        manager.updateAppWidget(ids, views(context))
    }

    companion object {

        @JvmStatic
        fun widgetName(): String = CashWidget::class.java.simpleName

        /** Updates every cash widget on the home screen. */
        @JvmStatic
        fun refresh(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, CashWidget::class.java)), views(context))
        }

        private fun views(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.widget_cash)
            // Flags 30, 40, 50 and 90 mark the tapped area; tapping widget_cash, for example,
            // sends 40.
            views.setOnClickPendingIntent(R.id.widget_target_app, click(context, 30))
            views.setOnClickPendingIntent(R.id.widget_cash, click(context, 40))
            views.setOnClickPendingIntent(R.id.widget_withdraw, click(context, 50))
            views.setOnClickPendingIntent(R.id.widget_reward, click(context, 90))
            return views
        }

        private fun click(context: Context, flag: Int): PendingIntent {
            // the click-flag extra that WidgetTransplantActivity reads
            val intent = Intent(context, WidgetTransplantActivity::class.java)
                .putExtra(StringDecoder.decode(""), flag)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The flag is also the request code, so each area gets its own PendingIntent.
            // PendingIntents match without regard to extras, so with one shared request code
            // FLAG_UPDATE_CURRENT would leave all four carrying the last flag set, 90.
            return PendingIntent.getActivity(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
