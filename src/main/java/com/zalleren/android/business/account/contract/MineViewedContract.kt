package com.zalleren.android.business.account.contract

import com.zalleren.android.entity.home.HomeProductEntity

interface MineViewedContract {
    interface MineViewedView {
        /** The first page of viewed products replaces the list; null clears it. */
        fun initData(data: List<HomeProductEntity>?)
        fun loadMoreData(data: List<HomeProductEntity>?)
        fun loadMoreEnd()
        fun loadMoreComplete()
    }

    interface MineViewedPresenter {
        fun getHistoryData()
        fun loadMoreHistoryData()
    }
}
