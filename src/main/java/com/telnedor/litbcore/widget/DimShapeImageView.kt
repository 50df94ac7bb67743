/*
 * Draws a rounded, single-colour overlay over a shapeable image when a mask colour is set in XML.
 * The colour is read once from styled attributes at construction, and onMeasure stores the
 * measured size. onDraw then uses that size to place the overlay after the image itself is
 * painted, so a measure pass must come before drawing.
 */
package com.telnedor.litbcore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.telnedor.litbcore.R
import com.google.android.material.imageview.ShapeableImageView

import kotlin.jvm.JvmOverloads
import unnamed.LazyFactoryFunction

class DimShapeImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attr, defStyleAttr) {

    private var roundTopLeft = 0F
    private var roundBottomLeft = 0F
    private var roundTopRight = 0F
    private var roundBottomRight = 0F

    private var maskColor = 0

    private var mHeight = 0
    private var mWidth = 0

    /**
     * Built on first use inside onDraw, after the zero-colour check, so views without a mask
     * colour never create the paint.
     */
    private val roundRectPaint by lazy {
        LazyFactoryFunction(27).invoke() as Paint
    }

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.DimShapeImageView)
        maskColor = array.getColor(R.styleable.DimShapeImageView_maskColor, 0)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A colour of 0, which is also the default when the attribute is absent, turns the overlay
        // off.
        if (maskColor == 0){
            return
        }
        roundRectPaint.color = maskColor
        val rectF = RectF(
            0F,
            mHeight.toFloat(),
            mWidth.toFloat(),
            0F
        )
        // The corner radius is a fixed 20 pixels on both axes and does not scale with the view
        // size.
        val outerRadius = 20F
        canvas.drawRoundRect(rectF, outerRadius, outerRadius, roundRectPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }


    companion object {
        /** The paint of the dim overlay drawn over the picture. */
        @JvmStatic
        fun createIndicatorView(): Paint = createRoundRectPaint()

        private fun createRoundRectPaint(): Paint {
            val paint = Paint()
            paint.isAntiAlias = true
            return paint
        }
    }

}
