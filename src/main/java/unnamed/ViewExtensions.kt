package unnamed

import android.os.SystemClock
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode

/** The number with [digits] decimals, rounded half up. */
fun Double.formatTwo(digits: Int): String = BigDecimal.valueOf(this).setScale(digits, RoundingMode.HALF_UP).toPlainString()

fun View.visible() {
    visibility = View.VISIBLE
}

/** A click listener that lets through one click in half a second. */
fun View.singleClick(block: (View) -> Unit) {
    // last is kept per listener, so each view has its own half second, and the first click always
    // passes.
    var last = 0L
    setOnClickListener {
        // elapsedRealtime is used so that changing the wall clock cannot open or close the window.
        val now = SystemClock.elapsedRealtime()
        // For two clicks 400 ms apart, the second is dropped. A dropped click does not restart the
        // half second.
        if (now - last >= 500L) {
            last = now
            block(it)
        }
    }
}
