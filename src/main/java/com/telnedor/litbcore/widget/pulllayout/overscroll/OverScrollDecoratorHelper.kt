/*
 * Adds a rubber-band over-scroll to a RecyclerView by taking over its touch listener and shifting
 * the view with translationX or translationY. onTouch runs a state machine. A move the list cannot
 * follow enters a drag state at the start or end side, and the offset tracks half the finger's
 * travel. Release animates the offset back to 0 through the bounce state, then goes idle. Offsets
 * pass through applyOffset to the update listener, and real state changes pass through changeState
 * to the state listener.
 */
package com.telnedor.litbcore.widget.pulllayout.overscroll

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

/** Told each new offset of an over-scrolled view (negative when pulled past its end). */
fun interface IOverScrollUpdateListener {
    /**
     * offset is the translation just applied, positive on the start side. state is the state at
     * that moment, so during the spring-back it is STATE_BOUNCE_BACK.
     */
    fun onOverScrollUpdate(decor: IOverScrollDecor, state: Int, offset: Float)
}

/** Told each change of over-scroll state (see [OverScrollDecoratorHelper]'s STATE_ values). */
fun interface IOverScrollStateListener {
    fun onOverScrollStateChange(decor: IOverScrollDecor, oldState: Int, newState: Int)
}

interface IOverScrollDecor {
    val view: View
    fun setOverScrollUpdateListener(listener: IOverScrollUpdateListener?)
    fun setOverScrollStateListener(listener: IOverScrollStateListener?)
    fun detach()
}

/**
 * Lets a list be dragged past its start or end: the list follows the finger at half speed, and
 * on release springs back. States: idle, dragging at the start side, dragging at the end side,
 * bouncing back.
 */
object OverScrollDecoratorHelper {
    const val ORIENTATION_VERTICAL = 0
    const val ORIENTATION_HORIZONTAL = 1
    const val STATE_IDLE = 0
    const val STATE_DRAG_START_SIDE = 1
    const val STATE_DRAG_END_SIDE = 2
    const val STATE_BOUNCE_BACK = 3

    /**
     * Any orientation other than ORIENTATION_HORIZONTAL gives vertical.
     */
    @JvmStatic
    fun setUpOverScroll(recyclerView: RecyclerView, orientation: Int): IOverScrollDecor =
        RecyclerViewOverScrollDecor(recyclerView, orientation == ORIENTATION_HORIZONTAL)

    @SuppressLint("ClickableViewAccessibility")
    private class RecyclerViewOverScrollDecor(
        override val view: RecyclerView,
        private val horizontal: Boolean
    ) : IOverScrollDecor, View.OnTouchListener {
        private var updateListener: IOverScrollUpdateListener? = null
        private var stateListener: IOverScrollStateListener? = null
        private var state = STATE_IDLE
        private var lastPos = 0f
        private var offset = 0f
        private var bounceAnimator: ValueAnimator? = null

        init {
            // The platform edge glow is turned off so it does not draw alongside the translation.
            view.overScrollMode = View.OVER_SCROLL_NEVER
            // Replaces any touch listener already set on the list.
            view.setOnTouchListener(this)
        }

        override fun setOverScrollUpdateListener(listener: IOverScrollUpdateListener?) {
            updateListener = listener
        }

        override fun setOverScrollStateListener(listener: IOverScrollStateListener?) {
            stateListener = listener
        }

        override fun detach() {
            view.setOnTouchListener(null)
            // Turns the platform glow back on, whatever mode the list had before.
            view.overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        private fun pos(event: MotionEvent) = if (horizontal) event.x else event.y

        // Direction -1 asks whether the list can still scroll toward its start, 1 toward its end.
        private fun canScroll(direction: Int) =
            if (horizontal) view.canScrollHorizontally(direction) else view.canScrollVertically(direction)

        private fun changeState(newState: Int) {
            val old = state
            state = newState
            if (old != newState) stateListener?.onOverScrollStateChange(this, old, newState)
        }

        private fun applyOffset(value: Float) {
            offset = value
            if (horizontal) view.translationX = value else view.translationY = value
            updateListener?.onOverScrollUpdate(this, state, value)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastPos = pos(event)
                MotionEvent.ACTION_MOVE -> {
                    // delta is the travel since the previous event, so lastPos is updated on every
                    // move, including moves handed to the list.
                    val delta = pos(event) - lastPos
                    lastPos = pos(event)
                    if (state == STATE_IDLE || state == STATE_BOUNCE_BACK) {
                        // A drag starts only when the list cannot scroll further that way;
                        // otherwise the move goes to the list unchanged.
                        when {
                            delta > 0 && !canScroll(-1) -> changeState(STATE_DRAG_START_SIDE)
                            delta < 0 && !canScroll(1) -> changeState(STATE_DRAG_END_SIDE)
                            else -> return false
                        }
                        // A finger landing during the spring-back takes over from the current
                        // offset. By then the state is already a drag side, so the cancelled
                        // animator's end check leaves it alone.
                        bounceAnimator?.cancel()
                    }
                    // Half speed: a 40 px move shifts the list 20 px.
                    val next = offset + delta / 2
                    // dragging back past the resting place ends the over-scroll
                    if ((state == STATE_DRAG_START_SIDE && next <= 0) || (state == STATE_DRAG_END_SIDE && next >= 0)) {
                        applyOffset(0f)
                        changeState(STATE_IDLE)
                        // The move is returned unhandled so the list scrolls with it from rest.
                        return false
                    }
                    applyOffset(next)
                    // Consuming the move keeps the list from scrolling while it is shifted.
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (state == STATE_DRAG_START_SIDE || state == STATE_DRAG_END_SIDE) {
                        changeState(STATE_BOUNCE_BACK)
                        // Springs from wherever the drag stopped, for example -60 px, to 0 in 200
                        // ms, slowing near the end.
                        bounceAnimator = ValueAnimator.ofFloat(offset, 0f).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                            // Each frame goes through applyOffset, so the update listener also
                            // sees the bounce offsets.
                            addUpdateListener { applyOffset(it.animatedValue as Float) }
                            addListener(object : android.animation.AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: android.animation.Animator) {
                                    if (state == STATE_BOUNCE_BACK) changeState(STATE_IDLE)
                                }
                            })
                            start()
                        }
                        return true
                    }
                }
            }
            // Unhandled events reach the RecyclerView's own touch handling.
            return false
        }
    }
}
