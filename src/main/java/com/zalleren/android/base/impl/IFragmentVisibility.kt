package com.zalleren.android.base.impl

/**
 * Visibility callbacks of a fragment as the user sees it: it counts as visible only while it is
 * resumed, not hidden, and its parent is visible too.
 */
interface IFragmentVisibility {
    /** Called once, the first time the fragment becomes visible. */
    fun onVisibleFirst() {}

    /** Called each time the fragment becomes visible. */
    fun onVisible() {}

    /** Called each time the fragment stops being visible. */
    fun onInvisible() {}

    /** Whether the fragment is visible to the user now. */
    fun isVisibleToUser(): Boolean
}
