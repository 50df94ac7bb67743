/*
 * Supplies zero-argument Kotlin callbacks bound to a ProductDetailActivity. Each invoke calls the
 * static getter, factory or computation that mode selects, passing the activity, and returns its
 * result unchanged. The call is repeated on every invoke, and this class stores no result.
 */
package com.zalleren.android.business.product.detail;

import kotlin.jvm.functions.Function0;

final public class ProductDetailActivityFunction0 implements Function0 {
    public final ProductDetailActivity activity;

    public final int mode;

    public ProductDetailActivityFunction0(ProductDetailActivity pActivity, int mode) {
        this.activity = pActivity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Modes 0 to 12 call ProductDetailActivity. The default, reached by 13 or any unmapped
        // value, calls the scroll-listener class's total-height computation instead, still passing
        // the activity.
        switch (mode) {
            case 0:
                return ProductDetailActivity.getProductLoadingDialog(activity);
            case 1:
                return ProductDetailActivity.getMAdapterDelegate(activity);
            case 2:
                return ProductDetailActivity.getShippingRuleWrapper2(activity);
            case 3:
                return ProductDetailActivity.getBannerCardPosition(activity);
            case 4:
                return ProductDetailActivity.getDefaultSkuMapValue(activity);
            case 5:
                return ProductDetailActivity.getMorePopupWindow2(activity);
            case 6:
                return ProductDetailActivity.getPromoCode(activity);
            case 7:
                return ProductDetailActivity.getMAdapterCleared(activity);
            case 8:
                return ProductDetailActivity.getDelayRouteValue(activity);
            case 9:
                return ProductDetailActivity.getMBannerCardView2(activity);
            case 10:
                return ProductDetailActivity.getEdmKeyOf(activity);
            case 11:
                // Unlike the neighbouring getters, this case returns what the layout-manager
                // factory produces for each invoke.
                return ProductDetailActivity.createProductLayoutManager(activity);
            case 12:
                return ProductDetailActivity.onMAdapterAdded(activity);
            default:
                return ProductDetailActivityProductOnScrollListener1.computeScaleTotalHeight(activity);
        }
    }

}
