package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.business.product.widget.StaticCallRouter

/**
 * A TabLayout that tells a listener its tab strip (the ViewGroup holding the tab views) each time
 * it is laid out, so a screen can style or measure the tabs; the listener does nothing until set.
 */
class ObservableTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    var onTabGroupLaidOut = StaticCallRouter(21) as (ViewGroup) -> Any?

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        (getChildAt(0) as? ViewGroup)?.let { onTabGroupLaidOut(it) }
    }

    companion object {
        /** The listener until one is set: nothing to do with the strip. */
        @JvmStatic
        fun handleTabGroup(group: ViewGroup): Any = Unit
    }
}
