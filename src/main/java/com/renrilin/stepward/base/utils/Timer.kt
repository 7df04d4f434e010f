package com.renrilin.stepward.base.utils

object Timer {

    /** Whether [millis] lies no more than [window] milliseconds before now. */
    fun isWithin(millis: Long, window: Long): Boolean = System.currentTimeMillis() - millis in 0..window
}
