/*
 * Sizes a frame layout to the measured width of its child with id tv_btn after the normal measure
 * pass, keeping the frame's own measured height; when that child measures zero wide, the normal
 * width stays.
 */
package com.zalleren.android.business.order.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalleren.android.R

class OrderActionCountDownButtonLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val target = findViewById<View>(R.id.tv_btn)
        if (target.measuredWidth > 0) {
            setMeasuredDimension(target.measuredWidth, measuredHeight)
        }
    }
}
