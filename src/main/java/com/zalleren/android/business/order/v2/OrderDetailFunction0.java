/*
 * Returns one of nine values from OrderDetailActivityV2 static calls: the view model, adapters,
 * layout manager, dialogs, or the order id and number. The id fixed at construction picks the
 * call, and the stored activity is its sole argument.
 */
package com.zalleren.android.business.order.v2;

import kotlin.jvm.functions.Function0;

public final class OrderDetailFunction0 implements Function0 {
    public final int id;
    public final OrderDetailActivityV2 activity;

    public OrderDetailFunction0(OrderDetailActivityV2 orderDetailActivityV2, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OrderDetailActivityV2.createViewModel(this.activity);
            case 1:
                return OrderDetailActivityV2.createOrderAdapter(this.activity);
            case 2:
                return OrderDetailActivityV2.createRecommendAdapter(this.activity);
            case 3:
                return OrderDetailActivityV2.createLayoutManager(this.activity);
            case 4:
                return OrderDetailActivityV2.createLoadingDialog(this.activity);
            case 5:
                // Cases 5 and 6 read values instead of building objects. Every result comes back
                // as Object, so the caller must cast it.
                return OrderDetailActivityV2.getOrderId(this.activity);
            case 6:
                return OrderDetailActivityV2.getOrderNo(this.activity);
            case 7:
                return OrderDetailActivityV2.createTicketDialog(this.activity);
            // Any id outside 0 to 7, including negatives, returns the address dialog.
            default:
                return OrderDetailActivityV2.createAddressDialog(this.activity);
        }
    }
}
