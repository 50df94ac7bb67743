/*
 * Turns a five-argument Kotlin callback for SKU values into a call on one of two static
 * ProductSkuLayout methods, chosen by the type fixed at construction. Type 0 goes to
 * notifySkuValueClick and any other value goes to notifySkuValueSelect. The captured layout,
 * seven-argument callback and flag are passed ahead of the five received values, so each call
 * hands on eight values.
 */
package com.zalleren.android.business.product.widget;

import com.zalleren.android.entity.product.SkuInfoValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

public final class SkuLayoutFiveArgFunction implements Function5 {
    public final int type;
    public final Function7 callback;
    public final ProductSkuLayout layout;
    public final boolean flag;

    public SkuLayoutFiveArgFunction(ProductSkuLayout productSkuLayout, Function7 function7, boolean flag, int type) {
        this.type = type;
        this.layout = productSkuLayout;
        this.callback = function7;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object skuValue, Object selected, Object position, Object text, Object extra) {
        // Both branches unbox selected and position. A null for either throws NullPointerException
        // before any layout method runs, and a value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                ProductSkuLayout.notifySkuValueClick(this.layout, this.callback, this.flag, (SkuInfoValue) skuValue, ((Boolean) selected).booleanValue(), ((Integer) position).intValue(), (String) text, (String) extra);
                // Unit.INSTANCE is the value Kotlin callers expect from a function that has no
                // result.
                return Unit.INSTANCE;
            default:
                ProductSkuLayout.notifySkuValueSelect(this.layout, this.callback, this.flag, (SkuInfoValue) skuValue, ((Boolean) selected).booleanValue(), ((Integer) position).intValue(), (String) text, (String) extra);
                return Unit.INSTANCE;
        }
    }
}
