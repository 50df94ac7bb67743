package com.zalleren.android.business.order.v2;

import com.zalleren.android.business.order.bean.OrderItemInfo;

import kotlin.jvm.functions.Function1;

public final class OrderListFunction1 implements Function1 {
    public final int id;
    public final OrderListActivityV2 activity;

    public OrderListFunction1(OrderListActivityV2 orderListActivityV2, int id) {
        this.id = id;
        this.activity = orderListActivityV2;
    }

    @Override
    public final Object invoke(Object value) {
        // Only id 0 treats the argument as a search keyword String. Any other value expects an
        // OrderItemInfo for an item click.
        switch (this.id) {
            case 0:
                return OrderListActivityV2.onSearchKeyword(this.activity, (String) value);
            default:
                return OrderListActivityV2.onOrderItemClick(this.activity, (OrderItemInfo) value);
        }
    }
}
