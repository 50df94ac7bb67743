package com.telnedor.litbcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh container around one content view (usually a list): pulling it down
 * runs the refresh listener, and [finishRefresh] ends the spinner once the new content is in.
 */
class EzRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The pull's spinner, which SwipeRefreshLayout adds as its first child; it stays when the content changes. */
    private val spinner: View = getChildAt(0)

    /** Makes content the pulled view, in place of any earlier one. */
    fun setRefreshContent(content: View) {
        for (i in childCount - 1 downTo 0) if (getChildAt(i) !== spinner) removeViewAt(i)
        addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Ends a running refresh; success tells whether the content was renewed. */
    fun finishRefresh(success: Boolean): EzRefreshLayout {
        isRefreshing = false
        return this
    }
}
