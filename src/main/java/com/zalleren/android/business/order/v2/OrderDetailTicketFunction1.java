package com.zalleren.android.business.order.v2;

import com.zalleren.android.business.order.bean.TicketListResponseEntity;

import kotlin.jvm.functions.Function1;

/**
 * Carries the order number captured at creation, so each response is applied to that order. id 0
 * and 1 take Integer counts, and any other value takes a ticket list.
 */
public final class OrderDetailTicketFunction1 implements Function1 {
    public final int id;
    public final OrderDetailActivityV2 activity;
    public final String orderNo;

    public OrderDetailTicketFunction1(OrderDetailActivityV2 orderDetailActivityV2, String orderNo, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
        this.orderNo = orderNo;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return OrderDetailActivityV2.onTicketCountLoaded(this.activity, this.orderNo, (Integer) value);
            case 1:
                return OrderDetailActivityV2.onUnreadCountLoaded(this.activity, this.orderNo, (Integer) value);
            default:
                return OrderDetailActivityV2.onTicketListLoaded(this.activity, this.orderNo, (TicketListResponseEntity) value);
        }
    }
}
