/*
 * Lets one object serve HomeTabFragmentV2 as both the swipe-to-refresh listener and the load-more
 * listener. Each event is forwarded straight to the fragment's matching static handler, with no
 * state beyond the fragment reference.
 */
package com.zalleren.android.business.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class HomeTabRefreshLoadMoreListener
implements SwipeRefreshLayout.OnRefreshListener,
OnLoadMoreListener {
    public final HomeTabFragmentV2 fragment;

    public HomeTabRefreshLoadMoreListener(HomeTabFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        HomeTabFragmentV2.onLoadMoreRequested(this.fragment);
    }

    @Override
    public void onRefresh() {
        HomeTabFragmentV2.onRefreshRequested(this.fragment);
    }
}
