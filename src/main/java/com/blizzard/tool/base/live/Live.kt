package com.blizzard.tool.base.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class Live<T> : MutableLiveData<T>()

/** Observes every value the live data takes, for as long as the live data lives. */
fun <T> LiveData<T>.observeLive(block: (T) -> Unit) {
    /**
     * There is no lifecycle owner, so this function never removes the observer.
     */
    observeForever { block(it) }
}
