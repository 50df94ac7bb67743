/*
 * Draws a horizontal scrollbar for an attached RecyclerView. onDraw reads the list's horizontal
 * scroll range, extent and offset, then sizes and places a thumb on a full-width track. A scroll
 * listener redraws the bar on each list scroll. When scrollBySelf is on, a touch maps the finger's
 * x to a scroll offset and scrolls the list there. The colour and radius setters do not redraw;
 * applyChange() invalidates after them.
 */
package com.telnedor.litbcore.widget.menunav

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal scroll indicator for a RecyclerView: a track with a thumb whose width and place
 * follow the list's visible part. Hidden (drawn empty) when the whole list fits.
 */
class RecyclerViewScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private var radius = 0f
    private var recyclerView: RecyclerView? = null
    private var scrollBySelf = false
    private val rect = RectF()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    fun setTrackColor(color: Int) = apply { trackPaint.color = color }

    fun setThumbColor(color: Int) = apply { thumbPaint.color = color }

    fun setRadius(radius: Int) = apply { this.radius = radius.toFloat() }

    fun applyChange() = apply { invalidate() }

    /** With true, dragging the bar scrolls the list. */
    fun setScrollBySelf(enabled: Boolean) = apply { scrollBySelf = enabled }

    fun attachRecyclerView(rv: RecyclerView) {
        // Unhooks the earlier list so it no longer redraws this bar.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = rv
        rv.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rv = recyclerView ?: return
        val range = rv.computeHorizontalScrollRange()
        val extent = rv.computeHorizontalScrollExtent()
        // Also skips the track. Returning here keeps range - extent above zero for the division
        // below.
        if (range <= 0 || extent >= range) return
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // The thumb gets the visible share of the bar: range 1000, extent 250 and a 400 px bar
        // give a 100 px thumb.
        val thumbWidth = width * extent.toFloat() / range
        // The offset maps linearly onto the free track: offset 375 of the 750 scrollable px puts
        // the thumb's left at (400 - 100) * 375 / 750 = 150.
        val left = (width - thumbWidth) * rv.computeHorizontalScrollOffset() / (range - extent).toFloat()
        rect.set(left, 0f, left + thumbWidth, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, thumbPaint)
    }

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        val rv = recyclerView
        // With scrollBySelf off, no list or zero width, touches get the default View handling.
        if (!scrollBySelf || rv == null || width == 0) return super.onTouchEvent(event)
        val range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent()
        // The finger's share of the bar width picks the target offset: x 200 on a 400 px bar with
        // 750 scrollable px gives 375. The clamp pins touches outside the bar to the ends.
        val target = (range * (event.x / width)).toInt().coerceIn(0, range.coerceAtLeast(0))
        // Scrolling by the difference lands the list on the target; the scroll listener then
        // redraws the bar.
        rv.scrollBy(target - rv.computeHorizontalScrollOffset(), 0)
        // Every touch action is consumed, including down, so the moves that follow keep coming
        // here.
        return true
    }
}
