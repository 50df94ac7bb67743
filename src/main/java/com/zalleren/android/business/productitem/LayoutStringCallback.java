/*
 * Forwards a two-argument Kotlin function call to one of two static string handlers on
 * SingleProductItemLayout, passing the layout and index captured at construction.
 */
package com.zalleren.android.business.productitem;

import kotlin.jvm.functions.Function2;

public final class LayoutStringCallback implements Function2 {

    public final int mode;
    public final SingleProductItemLayout layout;
    public final int index;

    public LayoutStringCallback(SingleProductItemLayout layout, int index, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke(Object key, Object flag) {

        // Mode 0 picks the primary handler and any other value the secondary one; the arguments
        // are cast to String and Boolean before the call.
        switch(this.mode) {
            case 0:
                return SingleProductItemLayout.handleStringCallback(this.layout, this.index, (String)key, (Boolean)flag);
            default:
                return SingleProductItemLayout.handleSecondaryStringCallback(this.layout, this.index, (String)key, (Boolean)flag);
        }
    }
}
