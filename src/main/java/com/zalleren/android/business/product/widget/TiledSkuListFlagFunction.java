/*
 * Forwards a Boolean callback to one of four static ProductTiledSkuLayout methods, together with
 * the layout and list captured at construction. Types 0, 1 and 2 pick updateSkuListState,
 * refreshSkuList and toggleSkuList, and every other value picks applySkuListFlag.
 */
package com.zalleren.android.business.product.widget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TiledSkuListFlagFunction implements Function1 {
    public final int type;
    public final ProductTiledSkuLayout layout;
    /**
     * The list is held by reference and passed on unchanged on each call, so changes made to it
     * elsewhere are seen by later invocations.
     */
    public final List list;

    public TiledSkuListFlagFunction(ProductTiledSkuLayout productTiledSkuLayout, List list, int type) {
        this.type = type;
        this.layout = productTiledSkuLayout;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object flag) {
        int type = this.type;
        // The flag is unboxed before the switch, so a null flag throws NullPointerException for
        // every type and no layout method is called.
        boolean booleanValue = ((Boolean) flag).booleanValue();
        switch (type) {
            case 0:
                ProductTiledSkuLayout.updateSkuListState(this.layout, this.list, booleanValue);
                return Unit.INSTANCE;
            case 1:
                ProductTiledSkuLayout.refreshSkuList(this.layout, this.list, booleanValue);
                return Unit.INSTANCE;
            case 2:
                ProductTiledSkuLayout.toggleSkuList(this.layout, this.list, booleanValue);
                return Unit.INSTANCE;
            default:
                ProductTiledSkuLayout.applySkuListFlag(this.layout, this.list, booleanValue);
                return Unit.INSTANCE;
        }
    }
}
