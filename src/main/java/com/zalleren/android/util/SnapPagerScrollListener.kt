package com.zalleren.android.util

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [listener] the page a paged list snapped to, once per change. With [isLoop] the
 * adapter repeats its items, and the position is reported modulo the real count given by
 * [realCount].
 */
open class SnapPagerScrollListener(
    private val context: Context?,
    private val helper: PagerSnapHelper?,
    initPosition: Int,
    private val isLoop: Boolean,
    private val listener: OnChangeListener?,
) : RecyclerView.OnScrollListener() {

    fun interface OnChangeListener {
        fun onSnapped(position: Int)
    }

    /** Number of distinct pages when the adapter loops (0: use the adapter's count). */
    var realCount = 0

    private var snapPosition = initPosition

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) notifySnap(recyclerView)
    }

    private fun notifySnap(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager ?: return
        val snapView = helper?.findSnapView(lm) ?: return
        var position = lm.getPosition(snapView)
        if (position == RecyclerView.NO_POSITION) return
        if (isLoop && realCount > 0) position %= realCount
        if (position != snapPosition) {
            snapPosition = position
            listener?.onSnapped(position)
        }
    }
}
