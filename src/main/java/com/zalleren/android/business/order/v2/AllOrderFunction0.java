package com.zalleren.android.business.order.v2;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument suppliers for AllOrderFragment, picked by id. Cases 0 to 7 return the view model,
 * adapters, layout manager, dialog and views.
 */
public final class AllOrderFunction0 implements Function0 {
    public final int id;
    public final AllOrderFragment fragment;

    public AllOrderFunction0(AllOrderFragment allOrderFragment, int id) {
        this.id = id;
        this.fragment = allOrderFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AllOrderFragment.createViewModel(this.fragment);
            case 1:
                return AllOrderFragment.createOrderAdapter(this.fragment);
            case 2:
                return AllOrderFragment.createRecommendAdapter(this.fragment);
            case 3:
                return AllOrderFragment.createLayoutManager(this.fragment);
            case 4:
                return AllOrderFragment.createLoadingDialog(this.fragment);
            case 5:
                return AllOrderFragment.createEmptyView(this.fragment);
            case 6:
                return AllOrderFragment.createFooterView(this.fragment);
            case 7:
                return AllOrderFragment.createHeaderView(this.fragment);
            // Any id outside 0 to 7, including negatives, returns the order status.
            default:
                return AllOrderFragment.getOrderStatus(this.fragment);
        }
    }
}
