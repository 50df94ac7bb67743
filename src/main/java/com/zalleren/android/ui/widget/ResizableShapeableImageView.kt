/*
 * Image view that, when the priority flag is on and a drawable is set, takes its width from the
 * measure spec and derives its height from the drawable's aspect ratio. Drawing is clipped to a
 * path with rounded top corners, and the path is rebuilt on each size change.
 */
package com.zalleren.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.utils.dp
import kotlin.math.ceil

/**
 * 自适应图片的图片高度
 */
class ResizableShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read only in onMeasure. setWithPriority does not request a layout, so a change shows on the
     * next measure.
     */
    private var isWithPriority = true
    private val clipPath = Path()
    private val rectF = RectF()
    private val topRadius = 6.dp.toFloat()

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isWithPriority) {
            drawable?.let {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Example: a width of 300 with a 200×100 drawable gives ceil(300 × 100 / 200) =
                // 150. The height spec is ignored.
                val height = ceil(width * (it.intrinsicHeight.toFloat()) / it.intrinsicWidth).toInt()
                setMeasuredDimension(width, height)
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        // Only the top corners are rounded
        val array = FloatArray(8) { if (it < 4) topRadius else 0f }
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four values cover the two top corners.
        clipPath.addRoundRect(rectF, array, Path.Direction.CW)
    }

    fun setWithPriority(withPriority: Boolean) {
        isWithPriority = withPriority
    }

}
