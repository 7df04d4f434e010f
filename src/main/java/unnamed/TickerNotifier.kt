package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object TickerNotifier {

    var timerDisposable: Disposable? = null

    private fun sendTickBroadcast(context: Context, tick: Long?) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val intent = Intent()
        intent.action = StringDecoder.decode("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.component = ComponentName(AppUtils.getAppPackageName(), StringDecoder.decode(""))
        }
        context.sendBroadcast(intent)
    }

    fun startTicker(context: Context) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        cancelTicker()
        // Broadcast a tick every 30 seconds
        timerDisposable = Observable.interval(30L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { tick -> sendTickBroadcast(context, tick) }
    }

    fun getCurrentPeriod(): Int {
        val amKey = KeyPrefixHelper.getPrefix() + StringDecoder.decode("")
        val pmKey = KeyPrefixHelper.getPrefix() + StringDecoder.decode("")
        val now = System.currentTimeMillis()
        val isAmReceived = PrefsStore.getBoolean(amKey)
        val isPmReceived = PrefsStore.getBoolean(pmKey)
        val amNotifyStartValue = TimeHelper.todayAtHour(12)
        var period = 1
        if (now >= amNotifyStartValue && now <= TimeHelper.todayAtHour(18) && !isAmReceived) {
            return period
        }
        val pmNotifyStartValue = TimeHelper.todayAtHour(18)
        if (now < pmNotifyStartValue || isPmReceived) {
            period = 2
        }
        return period
    }

    fun cancelTicker() {
        timerDisposable?.dispose()
    }
}
