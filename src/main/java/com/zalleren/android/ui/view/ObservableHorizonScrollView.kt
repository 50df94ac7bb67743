/*
 * Reports whether a horizontal scroll view is idle or scrolling through onScrollStateChanged.
 * Touch events and scroll offset changes both feed a private listener that marks the state as
 * scrolling and restarts a 100 ms countdown timer. When the timer finishes with no new movement,
 * the state returns to idle. While a finger is down, offset changes are ignored and the timer
 * stays cancelled.
 */
package com.zalleren.android.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class ObservableHorizonScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : HorizontalScrollView(context, attributeSet) {

    /**
     * True from a down or move event until the next up or cancel; while set, onScroll returns
     * early, so idle can't be reported.
     */
    var isDragState = false
    private var onScrollChangedListener: OnScrollChanged? = null
    var onScrollStateChanged: ((Int) -> Unit)? = null
    var currentState = SCROLL_STATE_IDLE


    init {
        initScrollView()
    }

    private fun initScrollView() {
        // These callbacks refer to scrollCountTimer, whose initializer runs after this init block;
        // that works only because touch or scroll events first call them after construction.
        onScrollChangedListener = object : OnScrollChanged {
            override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                if (isDragState) {
                    return
                }
                scrollCountTimer.cancel()
                // Notifies once per run of scrolling, not on each offset change.
                if (currentState != SCROLL_STATE_SCROLL) {
                    setScrollState(SCROLL_STATE_SCROLL)
                    onScrollStateChanged?.invoke(SCROLL_STATE_SCROLL)
                }
                scrollCountTimer.start()
            }

            override fun onTouch(isDown: Boolean) {
                isDragState = isDown
                if (isDown) {
                    scrollCountTimer.cancel()
                    // Unlike onScroll, this notifies on every down and move event, even when the
                    // state is already scrolling.
                    setScrollState(SCROLL_STATE_SCROLL)
                    onScrollStateChanged?.invoke(SCROLL_STATE_SCROLL)
                } else {
                    // On release the idle countdown starts; a fling keeps producing offset
                    // changes, and each one restarts the countdown in onScroll.
                    scrollCountTimer.start()
                }
            }

        }
    }

    /**
     * Finishes 100 ms after the latest start and does nothing per tick; for example, scroll
     * changes at 0 and 60 ms report idle at about 160 ms.
     */
    private val scrollCountTimer = object : CountDownTimer(100, 1) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            setScrollState(SCROLL_STATE_IDLE)
            onScrollStateChanged?.invoke(SCROLL_STATE_IDLE)
        }

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                onScrollChangedListener?.onTouch(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                onScrollChangedListener?.onTouch(false)
            }
            MotionEvent.ACTION_UP -> {
                onScrollChangedListener?.onTouch(false)
            }
            MotionEvent.ACTION_MOVE -> {
                onScrollChangedListener?.onTouch(true)
            }
        }
        // Touch events are always passed on, so scrolling itself is unchanged.
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScroll(l, t, oldl, oldt)
    }

    private fun setScrollState(state: Int) {
        currentState = state
    }


    companion object {
        const val SCROLL_STATE_IDLE = 1
        const val SCROLL_STATE_SCROLL = 2
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending onFinish from reporting idle after the view has left the window.
        scrollCountTimer.cancel()
    }
}
