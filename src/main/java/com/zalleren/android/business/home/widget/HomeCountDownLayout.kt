package com.zalleren.android.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalleren.android.R
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

/**
 * The countdown in a home floor's header ("01 : 23 : 45"). It counts from start to end and tells
 * the callback true while counting and false once the time is up (or there was none).
 */
class HomeCountDownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val countingView = LightningCountingView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundResource(R.color.colorPrimary)
        textSize = 12f
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(countingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** start and end as the floor header sends them (epoch seconds or milliseconds). */
    fun setCountingSeconds(start: String, end: String, callback: (Boolean) -> Unit) {
        countingView.setCountingSeconds(start, end, "", callback)
    }

}
