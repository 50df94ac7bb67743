package com.telnedor.litbcore.widget.pulllayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The bulge drawn at the right edge of a [RightMoreListView] while its list is pulled past the end:
 * its depth is the pulled distance, scaled by a fraction in percent.
 */
class PullMoreLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#0D000000")
    }
    private val path = Path()
    private var pulled = 0
    private var percent = 0f

    /** [distance] is the pulled distance in px, [fraction] how much of it the bulge shows (0..100). */
    fun setFraction(distance: Int, fraction: Float) {
        pulled = distance.coerceAtLeast(0)
        percent = fraction.coerceIn(0f, 100f)
        invalidate()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val depth = pulled * percent / 100f
        if (depth <= 0f || width == 0 || height == 0) return
        val right = width.toFloat()
        path.reset()
        path.moveTo(right, 0f)
        path.quadTo(right - 2 * depth.coerceAtMost(right / 2), height / 2f, right, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
