/*
 * Bridges a one-argument Kotlin callback that receives an SkuInfoValue to ProductTiledSkuLayout,
 * passing the captured layout first. Type 0 calls onSkuValueSelected and any other type calls
 * onSkuValueChanged; both return Unit.INSTANCE.
 */
package com.zalleren.android.business.product.widget;

import com.zalleren.android.entity.product.SkuInfoValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TiledSkuLayoutFunction implements Function1 {
    public final int type;
    public final ProductTiledSkuLayout layout;

    public TiledSkuLayoutFunction(ProductTiledSkuLayout productTiledSkuLayout, int type) {
        this.type = type;
        this.layout = productTiledSkuLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object skuValue) {
        switch (this.type) {
            case 0:
                // The cast accepts null and hands it on to the layout method, while an object of
                // any other class throws ClassCastException.
                ProductTiledSkuLayout.onSkuValueSelected(this.layout, (SkuInfoValue) skuValue);
                return Unit.INSTANCE;
            default:
                ProductTiledSkuLayout.onSkuValueChanged(this.layout, (SkuInfoValue) skuValue);
                return Unit.INSTANCE;
        }
    }
}
