package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.android.material.appbar.AppBarLayout

/**
 * An app bar that tells its host when the finger drags it vertically (past the touch slop) and
 * when that touch ends by lifting or by being cancelled.
 */
class CustomAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var onActionUp: (() -> Unit)? = null
    private var onActionCancel: (() -> Unit)? = null
    private var onVerticalMove: (() -> Unit)? = null

    fun setOnActionUp(listener: () -> Unit) {
        onActionUp = listener
    }

    fun setOnActionCancel(listener: () -> Unit) {
        onActionCancel = listener
    }

    fun setOnVerticalMove(listener: () -> Unit) {
        onVerticalMove = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.y - downY) > touchSlop) onVerticalMove?.invoke()
            MotionEvent.ACTION_UP -> onActionUp?.invoke()
            MotionEvent.ACTION_CANCEL -> onActionCancel?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }
}
