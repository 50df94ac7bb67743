/*
 * Clips the image to a rounded rectangle the size of the view before the image view draws, then
 * restores the canvas. Setting radius redraws. A radius of zero or less draws unclipped.
 */
package com.telnedor.litbcore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with rounded corners ([radius] px, 6dp by default).
 */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 6dp converted with the screen density, e.g. 18 px at density 3.
     */
    var radius: Float = 6 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Path and rect are reused on each draw rather than allocated in onDraw.
     */
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (radius <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
