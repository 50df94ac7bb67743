package com.zalleren.android.base

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.zalleren.android.base.impl.IFragmentVisibility

/**
 * A fragment that reports when the user can see it: resumed, not hidden, and inside a visible
 * parent. onVisibleFirst runs once, onVisible / onInvisible on every change.
 */
abstract class VisibilityFragment : Fragment(), IFragmentVisibility {
    private var visibleNow = false
    private var everVisible = false

    override fun isVisibleToUser(): Boolean = visibleNow

    /** The view with [id] in this fragment's layout; null before the view exists or when absent. */
    fun <T : View> findViewById(@IdRes id: Int): T? = view?.findViewById(id)

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    private fun computeVisible(): Boolean {
        if (!isResumed || isHidden || !isAdded) return false
        val parent = parentFragment
        return parent == null || (parent as? IFragmentVisibility)?.isVisibleToUser() ?: (parent.isResumed && !parent.isHidden)
    }

    /** Re-evaluates visibility and tells this fragment and its children about a change. */
    protected fun updateVisibility() {
        val visible = computeVisible()
        if (visible == visibleNow) return
        visibleNow = visible
        if (visible) {
            if (!everVisible) {
                everVisible = true
                onVisibleFirst()
            }
            onVisible()
        } else {
            onInvisible()
        }
        if (isAdded) {
            for (child in childFragmentManager.fragments) {
                (child as? VisibilityFragment)?.updateVisibility()
            }
        }
    }
}
