/*
 * Acts as a no-argument task that stores up to five untyped arguments and, when invoked, casts
 * them to the types expected by a static target chosen by the variant. Variant 0 runs a ticket
 * action on OrderPresenter, and variant 1 loads the order list for one order type. Any other
 * variant runs the address state and city check on CheckoutAddressInfoLayout. The meaning of
 * receiver and each arg field therefore depends entirely on the variant.
 */
package com.zalleren.android.business.order.v2.presenter;

import com.zalleren.android.business.address.v2.AddressPresenter;
import com.zalleren.android.business.checkout.layouts.CheckoutAddressInfoLayout;
import com.zalleren.android.business.order.bean.OrderType;
import com.zalleren.android.business.order.bean.TicketItem;
import com.velsatia.protoapi.address.Address;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderPresenterTask implements Function0 {
    public final int variant;
    public final Object arg4;
    public final Object receiver;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    /**
     * The general constructor stores the arguments positionally, so the caller must supply the
     * types that the chosen variant casts to in invoke.
     */
    public OrderPresenterTask(Object receiver, Object arg1, Object arg2, Object arg3, Object arg4, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes variant 1 and stores the arguments out of parameter order: orderType goes into arg2,
     * the list into arg3, the callback into arg4 and the keyword into arg1, matching the casts in
     * case 1.
     */
    public OrderPresenterTask(OrderType orderType, OrderPresenter orderPresenter, String keyword, ArrayList arrayList, Function1 function1) {
        this.variant = 1;
        this.arg2 = orderType;
        this.receiver = orderPresenter;
        this.arg3 = arrayList;
        this.arg4 = function1;
        this.arg1 = keyword;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderPresenter.runTicketAction((OrderPresenter) this.receiver, (String) this.arg1, (TicketItem) this.arg2, (Integer) this.arg3, (Integer) this.arg4);
            case 1:
                OrderPresenter orderPresenter = (OrderPresenter) this.receiver;
                ArrayList arrayList = (ArrayList) this.arg3;
                OrderType orderType = (OrderType) this.arg2;
                Function1 function1 = (Function1) this.arg4;
                return OrderPresenter.loadOrderListForType(orderType, orderPresenter, (String) this.arg1, arrayList, function1);
            // Variants 2 to 5 called a payment SDK's synthetic internals that no served package exposes: dropped.
            default:
                // Here receiver must be an AddressPresenter, arg1 the layout, arg2 and arg4
                // Address values and arg3 a List, or the cast fails with ClassCastException.
                return CheckoutAddressInfoLayout.checkStateCityCallback((AddressPresenter) this.receiver, (CheckoutAddressInfoLayout) this.arg1, (Address) this.arg2, (List) this.arg3, (Address) this.arg4);
        }
    }
}
