/*
 * Forwards a two-argument Kotlin function call to one of two static handlers on
 * SingleProductItemLayout, together with the layout, index and product item captured at
 * construction, and returns whatever that handler returns.
 */
package com.zalleren.android.business.productitem;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class LayoutMapCallback implements Function2 {

    public final int mode;
    public final SingleProductItemLayout layout;
    public final int index;
    public final ProductItemEntity productItem;

    public LayoutMapCallback(SingleProductItemLayout layout, int index, ProductItemEntity productItem, int mode){
        this.mode = mode;
        this.layout = layout;
        this.index = index;
        this.productItem = productItem;
    }

    @Override
    public final Object invoke(Object key, Object params) {
        // Mode 0 uses the primary handler and every other mode uses the secondary one; the key is
        // cast to String and the params to Map, so other argument types throw ClassCastException.
        switch(this.mode) {
            case 0:
                return SingleProductItemLayout.handleMapCallback(layout, index, productItem, (String)key, (Map)params);
            default:
                return SingleProductItemLayout.handleSecondaryMapCallback(layout, index, productItem, (String)key, (Map)params);
        }
    }
}
