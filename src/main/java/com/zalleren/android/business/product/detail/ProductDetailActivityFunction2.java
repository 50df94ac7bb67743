/*
 * Two-argument Kotlin callback bound to a ProductDetailActivity. Mode 0 passes two strings to one
 * adapter-related handler; any other mode treats the first argument as a Boolean flag and the
 * second as a string for another handler.
 */
package com.zalleren.android.business.product.detail;

import kotlin.jvm.functions.Function2;

final public class ProductDetailActivityFunction2 implements Function2 {

    public final ProductDetailActivity activity;

    public final int mode;

    public ProductDetailActivityFunction2(ProductDetailActivity pActivity, int mode) {
        this.activity = pActivity;
        this.mode = mode;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                return ProductDetailActivity.onMAdapterStringsReceived(activity, (String) first, (String) second);
            default:
                return ProductDetailActivity.onMAdapterFlagReceived(activity, (Boolean) first, (String) second);
        }
    }

}
