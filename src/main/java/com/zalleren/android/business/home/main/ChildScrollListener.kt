package com.zalleren.android.business.home.main

/**
 * Told the scroll state of a home list living in a child fragment (RecyclerView.SCROLL_STATE_*),
 * so the home screen can hide its floating buttons while the list moves.
 */
interface ChildScrollListener {
    fun onChildScrolled(newState: Int)
}
