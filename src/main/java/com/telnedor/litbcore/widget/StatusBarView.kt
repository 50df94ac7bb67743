package com.telnedor.litbcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A view as tall as the status bar, placed under it to give it a colour.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    /** The colour of a colour resource. */
    fun setStatusBarColor(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

    /** A colour value. */
    fun setStatusColor(@ColorInt color: Int) = setBackgroundColor(color)
}
