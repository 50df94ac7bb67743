package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemQueryZeusRequest;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;

import java.util.ArrayList;

/** The old home screen's product waterfall: the latest products of the picked top-nav category. */
public class HomeWaterfallFragment extends BaseWaterFallFragment<ProductInfo> {
    /** The A/B home cache: when on, the first load after the nav arrives may come from the cache. */
    public boolean isABHomeCache;
    /** The next load takes the cached answer (set once, cleared by that load). */
    public boolean shouldLoadCache;
    private LoadingInfoView.RefreshListener mHeaderRefreshListener;
    private int mLoadingViewPaddingTop = -1;

    /** Told when the user pulls the list to refresh, so the page reloads its headers too. */
    public void setHeaderRefreshListener(LoadingInfoView.RefreshListener listener) {
        mHeaderRefreshListener = listener;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (mHeaderRefreshListener != null) {
            mHeaderRefreshListener.onRefresh();
        }
    }

    /** Drops the listed products before another category loads. */
    public void clearFavoriteSearchDataList() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The loading view sits below the headers: this is their height. */
    public void setLoadingViewPaddingTop(int top) {
        mLoadingViewPaddingTop = top;
        if (loadingInfoView != null) {
            loadingInfoView.setPadding(loadingInfoView.getPaddingLeft(), top,
                    loadingInfoView.getPaddingRight(), loadingInfoView.getPaddingBottom());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mLoadingViewPaddingTop >= 0) {
            setLoadingViewPaddingTop(mLoadingViewPaddingTop);
        }
    }

    @Override
    public void setupListView(WaterfallPullRefreshListView listView) {
    }

    @Override
    public void initAdapter() {
        adapter = new WaterfallProductListAdapter(context, items);
    }

    @Override
    public void loadCache() {
        shouldLoadCache = true;
    }

    @Override
    public void loadListData() {
        ItemQueryZeusRequest request = new ItemQueryZeusRequest(this);
        if (shouldLoadCache) {
            request.setHoursCache(2);
            shouldLoadCache = false;
        }
        request.get(categoryId, pageIndex, currentPageSize, joinedFields, true, false);
    }

    @Override
    public void onItemClickAt(int position) {
        if (position >= 0 && position < items.size()) {
            NativeJumper.jumpProductDetail(getActivity(), items.get(position).item_id);
        }
    }

    @Override
    public void onRequestSucceeded(RequestType type, Object info) {
        if (!(info instanceof NarrowSearchResult)) {
            onLoadFailed();
            return;
        }
        ArrayList<ProductInfo> products = ((NarrowSearchResult) info).productItems;
        if (handleEmptyResult(type, products)) {
            return;
        }
        onDataLoaded(products);
    }

    @Override
    public void onRequestFailed(RequestType type, Object error) {
        onLoadFailed();
    }
}
