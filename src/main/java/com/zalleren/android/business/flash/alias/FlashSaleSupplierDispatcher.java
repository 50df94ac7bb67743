/*
 * Hands out parts of FlashSaleActivity on request: each invoke calls the static factory chosen by
 * kind with the stored activity and returns its result. Nothing is cached here, so every call
 * reaches the factory again.
 */
package com.zalleren.android.business.flash.alias;

import kotlin.jvm.functions.Function0;

public final class FlashSaleSupplierDispatcher implements Function0 {
    private final FlashSaleActivity activity;
    private final int kind;

    public FlashSaleSupplierDispatcher(FlashSaleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke() {
        // Kinds 0 to 14 each map to one factory in the order listed; any other value, negative or
        // above 14, returns createBottomBar. For example, kind 6 yields createCountdownView and
        // kind 15 yields createBottomBar.
        switch (kind) {
            case 0:
                return FlashSaleActivity.createViewModel(activity);
            case 1:
                return FlashSaleActivity.createCartViewModel(activity);
            case 2:
                return FlashSaleActivity.createTabAdapter(activity);
            case 3:
                return FlashSaleActivity.createPagerAdapter(activity);
            case 4:
                return FlashSaleActivity.createHeaderView(activity);
            case 5:
                return FlashSaleActivity.createTitleView(activity);
            case 6:
                return FlashSaleActivity.createCountdownView(activity);
            case 7:
                return FlashSaleActivity.createToolbar(activity);
            case 8:
                return FlashSaleActivity.createLoadingView(activity);
            case 9:
                return FlashSaleActivity.createEmptyView(activity);
            case 10:
                return FlashSaleActivity.createCartBadgeView(activity);
            case 11:
                return FlashSaleActivity.createBackButton(activity);
            case 12:
                return FlashSaleActivity.createShareButton(activity);
            case 13:
                return FlashSaleActivity.createTabLayout(activity);
            case 14:
                return FlashSaleActivity.createViewPager(activity);
            default:
                return FlashSaleActivity.createBottomBar(activity);
        }
    }
}
