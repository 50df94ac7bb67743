package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An outer list whose last row holds a NestedChildRecyclerView. When that row reaches the sticky
 * line (stickyHeight from the top) it is pinned there: further upward drags scroll the inner list,
 * and downward drags go back to this list once the inner one is at its top. The sticky listener
 * hears each change of the pinned state.
 */
class NestedParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var stickyHeight = 0
    private var stickyListener: ((Boolean) -> Unit)? = null
    private var sticky = false
    private var lastY = 0f

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateSticky()
            }
        })
    }

    fun setStickyHeight(height: Int) {
        stickyHeight = height
        updateSticky()
    }

    fun setStickyListener(listener: (Boolean) -> Unit) {
        stickyListener = listener
    }

    /** The inner list in the rows on screen, if any. */
    fun findCurrentChildRecyclerView(): NestedChildRecyclerView? {
        for (i in childCount - 1 downTo 0) {
            find(getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun find(view: View): NestedChildRecyclerView? {
        if (view is NestedChildRecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun childRow(child: View): View {
        var v = child
        while (v.parent is View && v.parent !== this) v = v.parent as View
        return v
    }

    private fun updateSticky() {
        val child = findCurrentChildRecyclerView()
        val now = child != null && childRow(child).top <= stickyHeight
        if (now != sticky) {
            sticky = now
            stickyListener?.invoke(now)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) lastY = e.y
        // While pinned, drags go to the inner list unless it is at its top and the finger moves down.
        if (sticky && e.actionMasked == MotionEvent.ACTION_MOVE) {
            val child = findCurrentChildRecyclerView()
            if (child != null && !(e.y > lastY && child.isScrollTop())) return false
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val child = findCurrentChildRecyclerView()
        if (sticky && child != null && e.actionMasked == MotionEvent.ACTION_MOVE) {
            val dy = (lastY - e.y).toInt()
            lastY = e.y
            if (dy > 0 || !child.isScrollTop()) {
                child.scrollBy(0, dy)
                return true
            }
        }
        lastY = e.y
        return super.onTouchEvent(e)
    }

    companion object {
        /** Sets the row's height to height while pinned (so it fills the screen below the line), else wraps it. */
        @JvmStatic
        fun applyLayoutParams(view: NestedParentRecyclerView, lp: ViewGroup.LayoutParams, height: Int, pinned: Boolean): Any {
            lp.height = if (pinned) height else ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
            return Unit
        }
    }
}
