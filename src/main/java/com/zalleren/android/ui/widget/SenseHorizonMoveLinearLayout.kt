package com.zalleren.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A horizontal row that senses a sideways drag over it: once per gesture it tells [onHorizonMove]
 * whether the drag went left (true) or right (false), and keeps the list around it from taking the
 * gesture. Its children may be wider than the row; [maxMove] is how far they can be moved.
 */
class SenseHorizonMoveLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onHorizonMove: ((Boolean) -> Any?)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        orientation = HORIZONTAL
    }

    /** How far the children reach past the row's right edge (0 when they all fit). */
    val maxMove: Int
        get() = maxOf(0, (0 until childCount).sumOf { getChildAt(it).width } + paddingLeft + paddingRight - width)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; moved = false }
            MotionEvent.ACTION_MOVE -> return senseMove(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) senseMove(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP && !moved) performClick()
        return true
    }

    private fun senseMove(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        if (moved || abs(dx) <= touchSlop || abs(dx) <= abs(ev.y - downY)) return moved
        moved = true
        parent?.requestDisallowInterceptTouchEvent(true)
        onHorizonMove?.invoke(dx < 0)
        return true
    }
}
