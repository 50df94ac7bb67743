package com.zalleren.android.api

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Marks a call cancelled when its screen is destroyed (or on cancel()), so late replies are dropped.
 */
class TelnedorRequestLifecycle(owner: LifecycleOwner? = null) : DefaultLifecycleObserver {
    @Volatile
    var isCanceled: Boolean = false
        private set

    init {
        owner?.lifecycle?.addObserver(this)
    }

    fun cancel() {
        isCanceled = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        owner.lifecycle.removeObserver(this)
    }
}
