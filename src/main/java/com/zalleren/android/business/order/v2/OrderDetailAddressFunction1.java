/*
 * Hands a loaded value to one of two OrderDetailActivityV2 handlers, together with the order id
 * and position captured at construction. id 0 treats the value as a track list, and any other id
 * treats it as an address-modify preview.
 */
package com.zalleren.android.business.order.v2;

import com.velsatia.protoapi.address.OrderAddressModifyPreview;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OrderDetailAddressFunction1 implements Function1 {
    public final int id;
    public final OrderDetailActivityV2 activity;
    /**
     * Passed unchanged to both handlers along with orderId.
     */
    public final int position;
    public final long orderId;

    /**
     * The argument order differs from the field order. The last int selects the handler.
     */
    public OrderDetailAddressFunction1(OrderDetailActivityV2 orderDetailActivityV2, long orderId, int position, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
        this.orderId = orderId;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return OrderDetailActivityV2.onTrackListLoaded(this.activity, this.orderId, this.position, (ArrayList) value);
            default:
                return OrderDetailActivityV2.onAddressModifyPreview(this.activity, this.orderId, this.position, (OrderAddressModifyPreview) value);
        }
    }
}
