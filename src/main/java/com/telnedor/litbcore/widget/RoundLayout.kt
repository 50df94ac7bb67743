/*
 * Clips its children to a rectangle with its own radius per corner, built from the view's current
 * size on each dispatchDraw. setRadius stores the radii and redraws.
 */
package com.telnedor.litbcore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame layout whose content is clipped to rounded corners, each with its own radius in px.
 */
open class RoundLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Eight values, an x and a y radius per corner, in the corner order Path.addRoundRect takes.
     */
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    fun setRadius(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) {
        listOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[i * 2] = r.toFloat()
            // x and y get the same value, so corners are circular, e.g. setRadius(8, 0, 0, 8)
            // rounds only the left side.
            radii[i * 2 + 1] = r.toFloat()
        }
        invalidate()
    }

    fun setRadius(radius: Number) = setRadius(radius, radius, radius, radius)

    override fun dispatchDraw(canvas: Canvas) {
        // With no positive radius no clip is set.
        if (radii.all { it <= 0f }) {
            super.dispatchDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // Saving before the clip and restoring after keeps the clip to the children's drawing
        // only.
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
