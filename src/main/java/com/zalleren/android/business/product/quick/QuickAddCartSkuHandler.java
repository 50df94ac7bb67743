/*
 * Function1 bound to a ProductSkuLayout that routes a selected value to one of three static
 * handlers, chosen by a fixed index, and returns Unit.INSTANCE each time.
 */
package com.zalleren.android.business.product.quick;

import com.zalleren.android.business.product.widget.ProductSkuLayout;
import com.zalleren.android.entity.product.ProductItemEntity;
import com.zalleren.android.entity.product.SkuInfoValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickAddCartSkuHandler implements Function1 {
    public final int index;
    public final ProductSkuLayout layout;

    public QuickAddCartSkuHandler(ProductSkuLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 calls the dialog fragment's handler with a CustomDesignInfo rather than a layout
        // method. Index 1 and the default both take a SkuInfoValue: 1 for a selection, and any
        // other index for an image tap.
        switch (this.index) {
            case 0:
                QuickAddCartDialogFragment.onCustomDesignSelected(layout, (ProductItemEntity.CustomDesignInfo) value);
                return Unit.INSTANCE;
            case 1:
                ProductSkuLayout.onSkuSelected(layout, (SkuInfoValue) value);
                return Unit.INSTANCE;
            default:
                ProductSkuLayout.onSkuImageClicked(layout, (SkuInfoValue) value);
                return Unit.INSTANCE;
        }
    }
}
