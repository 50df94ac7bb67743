/*
 * A one-argument Kotlin function that binds both a ProductListActivityV2 and a list position, so
 * the callback it wraps knows which item it concerns. Mode 0 passes a Boolean success flag to
 * updateCartCount, and any other mode passes a CheckitemInfo to onCheckTaskLoaded.
 */
package com.zalleren.android.business.listing.main;

import com.zalleren.android.business.listing.CheckitemInfo;

import kotlin.jvm.functions.Function1;

public final class ProductListCheckItemFunction implements Function1 {
    public final int mode;
    public final ProductListActivityV2 activity;
    /**
     * Captured once at construction; if items shift later, the callback still receives this
     * original index.
     */
    public final int position;

    public ProductListCheckItemFunction(ProductListActivityV2 activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                boolean success = (Boolean) value;
                return ProductListActivityV2.updateCartCount(activity, position, success);
            default:
                CheckitemInfo info = (CheckitemInfo) value;
                return ProductListActivityV2.onCheckTaskLoaded(activity, position, info);
        }
    }
}
