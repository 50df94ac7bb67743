package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The inner list (e.g. recommendations) at the end of a NestedParentRecyclerView. It scrolls
 * itself once the parent has pinned it at the top, and says whether it is back at its own top
 * so the parent can take over again.
 */
class NestedChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    /** True while the list shows its first row at the top. */
    fun isScrollTop(): Boolean = !canScrollVertically(-1)
}
