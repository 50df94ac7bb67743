/*
 * When the combined-sale list stops scrolling, finds the first fully visible container and tells
 * the tab strip to select that container's tab, so the tabs follow the list.
 */
package com.zalleren.android.business.product.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.business.product.adapter.CombineSaleContainerAdapter
import com.zalleren.android.business.product.adapter.CombineSaleTabAdapter
import com.zalleren.android.entity.product.CombineSaleInfo

// Selects the tab of the first fully visible item once scrolling stops
class CombineSaleScrollListener(
    private val view: RecyclerView,
    private val adapter: CombineSaleContainerAdapter,
    private val tabAdapter: CombineSaleTabAdapter
) :
    OnReportViewScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is handled, so the tab changes once when scrolling stops rather than
        // on every scroll frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = view.layoutManager
        val firstItemPos =
            (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        if (firstItemPos == RecyclerView.NO_POSITION) return
        // A null position, which comes from a missing or non-linear layout manager, falls back to
        // item 0, and the item found must be a CombineSaleContainerInfo because the cast is
        // unchecked.
        tabAdapter.notifySelectPosition((adapter.getItem(firstItemPos ?: 0) as CombineSaleInfo.CombineSaleContainerInfo).tabIndex)
    }
}
