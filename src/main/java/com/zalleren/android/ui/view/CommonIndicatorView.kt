/*
 * Inflates a layout holding an indicator view and lets callers slide it horizontally and resize
 * its width.
 */
package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalleren.android.R

class CommonIndicatorView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.common_indictor_view, this)
    }

    fun scroll(x: Float) {
        // The indicator is looked up on every call, and x is in its parent's coordinates.
        findViewById<View>(R.id.indicator)
            .x = x
    }

    fun setIndicatorWidth(w: Int) {
        val indicator = findViewById<View>(R.id.indicator)
        val params = indicator.layoutParams
        params.width = w
        // Assigning the params back requests a new layout, so the width change takes effect.
        indicator.layoutParams = params
    }
}
