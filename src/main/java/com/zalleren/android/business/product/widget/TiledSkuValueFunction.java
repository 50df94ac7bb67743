/*
 * Turns a five-argument SKU value callback into a call on ProductTiledSkuLayout. Type 0 calls
 * notifySkuValueClick and any other type calls notifySkuValueSelect. The captured layout and
 * six-argument callback are placed before the five received values. Unlike
 * SkuLayoutFiveArgFunction, no boolean flag is captured or forwarded.
 */
package com.zalleren.android.business.product.widget;

import com.zalleren.android.entity.product.SkuInfoValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

public final class TiledSkuValueFunction implements Function5 {
    public final int type;
    public final Function6 callback;
    public final ProductTiledSkuLayout layout;

    public TiledSkuValueFunction(ProductTiledSkuLayout productTiledSkuLayout, Function6 function6, int type) {
        this.type = type;
        this.layout = productTiledSkuLayout;
        this.callback = function6;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object skuValue, Object selected, Object position, Object text, Object extra) {
        switch (this.type) {
            case 0:
                // The selected and position values are unboxed and throw NullPointerException on
                // null. The text and extra casts accept null and pass it on.
                ProductTiledSkuLayout.notifySkuValueClick(this.layout, this.callback, (SkuInfoValue) skuValue, ((Boolean) selected).booleanValue(), ((Integer) position).intValue(), (String) text, (String) extra);
                return Unit.INSTANCE;
            default:
                ProductTiledSkuLayout.notifySkuValueSelect(this.layout, this.callback, (SkuInfoValue) skuValue, ((Boolean) selected).booleanValue(), ((Integer) position).intValue(), (String) text, (String) extra);
                return Unit.INSTANCE;
        }
    }
}
