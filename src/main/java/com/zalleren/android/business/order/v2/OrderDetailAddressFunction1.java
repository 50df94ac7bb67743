package com.zalleren.android.business.order.v2;

import com.velsatia.protoapi.address.OrderAddressModifyPreview;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OrderDetailAddressFunction1 implements Function1 {
    public final int $id;
    public final OrderDetailActivityV2 activity;
    public final int $position;
    public final long $orderId;

    /**
     * The argument order differs from the field order. j is the order id, i is the position, and
     * the last int selects the handler.
     */
    public OrderDetailAddressFunction1(OrderDetailActivityV2 orderDetailActivityV2, long j, int i, int id) {
        this.$id = id;
        this.activity = orderDetailActivityV2;
        this.$orderId = j;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$id) {
            case 0:
                return OrderDetailActivityV2.onTrackListLoaded(this.activity, this.$orderId, this.$position, (ArrayList) value);
            default:
                return OrderDetailActivityV2.onAddressModifyPreview(this.activity, this.$orderId, this.$position, (OrderAddressModifyPreview) value);
        }
    }
}
