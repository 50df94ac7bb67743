/*
 * Wraps a two-argument callback, taking a View and a String, so that it opens a product detail
 * through one of three handlers. Each handler also gets the position and NewProductItemLayout
 * captured at construction. caseId picks the handler: 0 goes to RecommendViewHolder, 1 to
 * LogisticsAdapter, and anything else to OrderDetailAdapter.
 */
package com.zalleren.android.business.mine;

import android.view.View;

import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.productitem.v2.NewProductItemLayout;

import kotlin.jvm.functions.Function2;

public final class ProductLayoutFunction2 implements Function2 {
    public final NewProductItemLayout layout;
    public final int position;
    public final int caseId;

    /**
     * Callers pass position first, then layout, then caseId, and the order of the field
     * assignments does not matter.
     */
    public ProductLayoutFunction2(int position, NewProductItemLayout layout, int caseId) {
        this.caseId = caseId;
        this.position = position;
        this.layout = layout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // second is cast before the switch, so a non-String second argument throws
        // ClassCastException for every caseId before dispatch.
        String id = (String) second;
        switch (this.caseId) {
            case 0:
                // first is cast to View inside each case, so a null first passes the cast and
                // reaches the handler as null.
                return RecommendViewHolder.openProductDetail(this.position, this.layout, (View) first, id);
            case 1:
                return LogisticsAdapter.openProductDetail(this.position, this.layout, (View) first, id);
            // For example, caseId 2 or -1 lands here.
            default:
                return OrderDetailAdapter.openProductDetail(this.position, this.layout, (View) first, id);
        }
    }
}
