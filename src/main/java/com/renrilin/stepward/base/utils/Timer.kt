package com.renrilin.stepward.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TimerHandle

object Timer {

    /** Whether [millis] lies no more than [window] milliseconds before now. */
    fun isWithin(millis: Long, window: Long): Boolean = System.currentTimeMillis() - millis in 0..window

    /** Counts [seconds] down in [scope], once a second, then finishes. */
    fun startCountdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): TimerHandle =
        scope.launch {
            // For 3, ticks 3, 2, 1 a second apart and finishes 3 s after start. For 0 or less it
            // finishes at once.
            for (left in seconds downTo 1) {
                onTick(left)
                delay(1000L)
            }
            onFinish()
        }
}
