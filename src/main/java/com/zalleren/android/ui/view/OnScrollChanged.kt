package com.zalleren.android.ui.view

/** Hears a scroll view's scroll offsets and when a finger goes down on it or lifts. */
interface OnScrollChanged {
    fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

    fun onTouch(isDown: Boolean)
}
