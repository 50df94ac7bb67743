package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalleren.android.R

/** A white card lifted over the page by a shadow, holding one checkout block. */
class ShadowLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    init {
        setBackgroundResource(R.color.white)
        elevation = 2 * resources.displayMetrics.density
    }
}
