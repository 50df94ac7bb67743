/*
 * Lets one object act as both the load-more listener of a BaseRecyclerViewAdapterHelper adapter
 * and the pull-to-refresh listener of a SwipeRefreshLayout. Each event goes to its own static
 * handler on the captured fragment.
 */
package com.zalleren.android.business.cart;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class CartRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final CartFragmentV2 fragment;

    public CartRefreshListener(CartFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public void onLoadMore() {
        CartFragmentV2.onLoadMoreRequested(this.fragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        CartFragmentV2.onRefreshRequested(this.fragment);
    }
}
