package com.zalleren.android.analytics

import androidx.recyclerview.widget.RecyclerView

/** Sends the exposure reports of a list's items whenever scrolling stops. */
open class OnReportViewScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) recyclerView.visibleReport()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The first layout reports what is shown before any scrolling.
        if (dx == 0 && dy == 0) recyclerView.visibleReport()
    }
}
