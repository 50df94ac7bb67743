/*
 * Four-argument Kotlin callback pairing a ProductDetailActivity with a ProductDetailAdapter. The
 * order in which the two are passed to the constructor picks which ProductDetailActivity handler
 * invoke calls, and invoke casts the four raw arguments for that handler.
 */
package com.zalleren.android.business.product.detail;

import com.zalleren.android.business.product.services.ProductDetailGetParams;

import kotlin.jvm.functions.Function4;

final public class ProductDetailFunction4 implements Function4 {

    public final ProductDetailAdapter adapter;

    public final ProductDetailActivity activity;

    // Set by the constructor used: (activity, adapter) gives 1, (adapter, activity) gives 0.
    public final int mode;

    public ProductDetailFunction4(ProductDetailActivity pActivity, ProductDetailAdapter pAdapter) {
        this.mode = 1;
        this.activity = pActivity;
        this.adapter = pAdapter;
    }

    public ProductDetailFunction4(ProductDetailAdapter pAdapter, ProductDetailActivity pActivity) {
        this.mode = 0;
        this.adapter = pAdapter;
        this.activity = pActivity;
    }


    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        // Mode 0 expects (Integer, Integer, Boolean, Integer) and passes the adapter before the
        // activity. The default expects three strings and a ProductDetailGetParams and passes the
        // activity first. An instance built with the other constructor order fails its casts on
        // the first call with non-null arguments.
        switch (mode) {
            case 0:
                return ProductDetailActivity.onReviewLikeClick(adapter, activity, (Integer) first, (Integer) second, (Boolean) third, (Integer) fourth);
            default:
                return ProductDetailActivity.onMAdapterParamsReceived(activity, adapter, (String) first, (String) second, (String) third, (ProductDetailGetParams) fourth);
        }
    }

}
