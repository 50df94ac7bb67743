/*
 * A ViewPager that, while noScroll is true (the default), ignores all touch input, so pages change
 * only from code; setNoScroll(false) restores normal swiping.
 */
package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var noScroll = true

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    /**
     * Returning false from both intercept and touch handling leaves gestures to child views and
     * stops the pager from dragging.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (noScroll)
            return false
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (noScroll)
            return false
        return super.onTouchEvent(event)
    }
}
