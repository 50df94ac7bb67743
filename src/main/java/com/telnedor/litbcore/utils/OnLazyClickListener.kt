package com.telnedor.litbcore.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops clicks coming within [INTERVAL_MS] of the last one it accepted
 * (across all its users), and hands the others to [onLazyClick].
 */
interface OnLazyClickListener : View.OnClickListener {
    fun onLazyClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - Clicks.last >= INTERVAL_MS) {
            Clicks.last = now
            onLazyClick(v)
        }
    }

    private object Clicks {
        var last = 0L
    }

    companion object {
        const val INTERVAL_MS = 500L
    }
}
