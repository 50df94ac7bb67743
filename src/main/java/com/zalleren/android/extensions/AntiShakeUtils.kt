package com.zalleren.android.extensions

import android.os.SystemClock
import android.view.View

/** Tells repeated taps on the same view apart from real ones. */
object AntiShakeUtils {
    private const val MIN_INTERVAL_MS = 500L
    private var lastViewId = View.NO_ID
    private var lastView: Int = 0
    private var lastTime = 0L

    /** True when [view] was tapped less than [MIN_INTERVAL_MS] ms ago. */
    @JvmStatic
    fun isInvalidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val same = view.id == lastViewId && System.identityHashCode(view) == lastView
        val invalid = same && now - lastTime < MIN_INTERVAL_MS
        lastViewId = view.id
        lastView = System.identityHashCode(view)
        if (!invalid) lastTime = now
        return invalid
    }
}
