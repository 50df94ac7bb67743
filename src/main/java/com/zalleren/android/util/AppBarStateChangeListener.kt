/*
 * Turns AppBarLayout offset updates into three states. It calls onStateChanged only when the state
 * differs from the last one seen, so a subclass gets one call per transition rather than one per
 * offset update.
 */
package com.zalleren.android.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    companion object {
        const val EXPANDED: Int = 0

        const val COLLAPSED: Int = 1

        const val IDLE: Int = 2
    }

    /**
     * Starting at IDLE means a first mid-range offset produces no callback.
     */
    private var mCurrentState: Int = IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (mCurrentState != Companion.EXPANDED) {
                onStateChanged(appBarLayout, Companion.EXPANDED, verticalOffset)
            }
            mCurrentState = Companion.EXPANDED
        } else if (abs(verticalOffset) >= (appBarLayout?.totalScrollRange ?: 0)) {
            if (mCurrentState != Companion.COLLAPSED) {
                onStateChanged(appBarLayout, Companion.COLLAPSED, verticalOffset)
            }
            mCurrentState = Companion.COLLAPSED
        } else {
            if (mCurrentState != Companion.IDLE) {
                onStateChanged(appBarLayout, Companion.IDLE, verticalOffset)
            }
            mCurrentState = Companion.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int)
}
