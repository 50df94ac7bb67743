package com.zalleren.android.business.product.detail;

import com.zalleren.android.business.product.services.ProductDetailGetParams;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument callback into ProductDetailActivity. The constructor's parameter order decides
 * which handler runs.
 */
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
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0:
                // Expects Integer, Integer, Boolean, Integer, and passes the adapter before the
                // activity.
                return ProductDetailActivity.onReviewLikeClick(adapter, activity, (Integer) o, (Integer) o1, (Boolean) o2, (Integer) o3);
            default:
                // This handler takes the activity first and the adapter second. Its arguments must
                // be String, String, String and ProductDetailGetParams.
                return ProductDetailActivity.onMAdapterParamsReceived(activity, adapter, (String) o, (String) o1, (String) o2, (ProductDetailGetParams) o3);
        }
    }

}
