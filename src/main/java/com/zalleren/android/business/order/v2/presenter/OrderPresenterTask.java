package com.zalleren.android.business.order.v2.presenter;

import android.os.Parcelable;

import com.zalleren.android.business.address.v2.AddressPresenter;
import com.zalleren.android.business.checkout.layouts.CheckoutAddressInfoLayout;
import com.zalleren.android.business.order.bean.OrderType;
import com.zalleren.android.business.order.bean.TicketItem;
import com.velsatia.protoapi.address.Address;
import com.stripe.android.link.LinkPaymentDetails;
import com.stripe.android.link.confirmation.DefaultLinkConfirmationHandler;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.uicore.utils.StateFlowsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The variant picks one of seven targets. Each constructor stores its arguments into the generic
 * fields in the order that invoke later casts them back.
 */
public final class OrderPresenterTask implements Function0 {
    public final int variant;
    public final Object arg4;
    public final Object receiver;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    public OrderPresenterTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.receiver = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    /**
     * Always variant 1. These assignments must match the casts in case 1: arg2 holds the
     * OrderType, arg3 the list and arg4 the callback.
     */
    public OrderPresenterTask(OrderType orderType, OrderPresenter orderPresenter, String str, ArrayList arrayList, Function1 function1) {
        this.variant = 1;
        this.arg2 = orderType;
        this.receiver = orderPresenter;
        this.arg3 = arrayList;
        this.arg4 = function1;
        this.arg1 = str;
    }

    /**
     * The Parcelable in arg2 is cast to LinkPaymentDetails for variant 2 and to
     * ConsumerPaymentDetails.PaymentDetails for variant 3, so callers must pass the variant that
     * matches its type.
     */
    public OrderPresenterTask(DefaultLinkConfirmationHandler defaultLinkConfirmationHandler, Parcelable parcelable, LinkAccount linkAccount, String str, String str2, int i) {
        this.variant = i;
        this.receiver = defaultLinkConfirmationHandler;
        this.arg2 = parcelable;
        this.arg3 = linkAccount;
        this.arg1 = str;
        this.arg4 = str2;
    }

    @Override
    public final Object invoke() {
        // A field stored with the wrong type fails only here, as a ClassCastException when the
        // task runs rather than when it is built. Variants above 5 all take the default branch.
        switch (this.variant) {
            case 0:
                return OrderPresenter.runTicketAction((OrderPresenter) this.receiver, (String) this.arg1, (TicketItem) this.arg2, (Integer) this.arg3, (Integer) this.arg4);
            case 1:
                OrderPresenter orderPresenter = (OrderPresenter) this.receiver;
                ArrayList arrayList = (ArrayList) this.arg3;
                OrderType orderType = (OrderType) this.arg2;
                Function1 function1 = (Function1) this.arg4;
                return OrderPresenter.loadOrderListForType(orderType, orderPresenter, (String) this.arg1, arrayList, function1);
            case 2:
                return DefaultLinkConfirmationHandler.a((DefaultLinkConfirmationHandler) this.receiver, (LinkPaymentDetails) this.arg2, (LinkAccount) this.arg3, (String) this.arg1, (String) this.arg4);
            case 3:
                return DefaultLinkConfirmationHandler.b((DefaultLinkConfirmationHandler) this.receiver, (ConsumerPaymentDetails.PaymentDetails) this.arg2, (LinkAccount) this.arg3, (String) this.arg1, (String) this.arg4);
            case 4:
                return ConfirmationMediator.a((ConfirmationMediator) this.receiver, (ConfirmationHandler.Option) this.arg1, (ConfirmationHandler.Args) this.arg2, (ConfirmationDefinition.Action.Launch) this.arg3, this.arg4);
            case 5:
                return StateFlowsKt.d((Function4) this.receiver, (StateFlow) this.arg1, (StateFlow) this.arg2, (StateFlow) this.arg3, (StateFlow) this.arg4);
            default:
                return CheckoutAddressInfoLayout.checkStateCityCallback((AddressPresenter) this.receiver, (CheckoutAddressInfoLayout) this.arg1, (Address) this.arg2, (List) this.arg3, (Address) this.arg4);
        }
    }
}
