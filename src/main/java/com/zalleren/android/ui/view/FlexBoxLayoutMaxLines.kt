/*
 * A FlexboxLayout that keeps its own line limit instead of the parent's. It enforces that limit by
 * dropping surplus flex lines after the parent has computed them.
 */
package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

class FlexBoxLayoutMaxLines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var maxLines = -1

    override fun setMaxLine(maxLine: Int) {
        maxLines = maxLine
    }

    override fun getMaxLine(): Int {
        // Outside callers always get -1, whatever limit is stored.
        return -1
    }

    init {
        // Take over the line limit from the parent and disable its own handling
        setMaxLine(super.getMaxLine())
        super.setMaxLine(-1)
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        var flexLines = super.getFlexLinesInternal()
        val size = flexLines.size
        if (maxLines in 1 until size) {
            flexLines.subList(maxLines, size).clear()
        }
        return flexLines
    }
}
