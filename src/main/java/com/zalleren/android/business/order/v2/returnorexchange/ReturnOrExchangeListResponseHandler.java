/*
 * Binds a list screen activity, one product ticket and its position so that a later response can
 * be handled for that ticket. invoke casts the response by case and passes it, together with the
 * bound ticket and position, to one of three static handlers on the activity, and returns that
 * handler's result.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.business.order.bean.PackageReceivedQueryResponse;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.jvm.functions.Function1;

// Handles a response for a product ticket at a given position, chosen by type.
public final class ReturnOrExchangeListResponseHandler implements Function1 {
    public final int type;
    public final ReturnOrExchangeListActivity activity;
    public final ProductTicketEntity ticket;
    public final int position;

    /**
     * The ticket and position are fixed at construction and go with every response this instance
     * handles.
     */
    public ReturnOrExchangeListResponseHandler(ReturnOrExchangeListActivity returnOrExchangeListActivity, ProductTicketEntity productTicketEntity, int position, int type) {
        this.type = type;
        this.activity = returnOrExchangeListActivity;
        this.ticket = productTicketEntity;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Type 0 expects a PackageReceivedQueryResponse and type 1 a TicketPopResponse; an
        // argument of another class throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                return ReturnOrExchangeListActivity.onPackageReceivedQueryResponse(this.activity, this.ticket, this.position, (PackageReceivedQueryResponse) value);
            case 1:
                return ReturnOrExchangeListActivity.onProductTicketPopResponse(this.activity, this.ticket, this.position, (TicketPopResponse) value);
            default:
                // Any type other than 0 or 1 reaches this case, and unboxing with booleanValue
                // throws NullPointerException when value is null.
                return ReturnOrExchangeListActivity.onProductTicketBooleanResult(this.activity, this.ticket, this.position, ((Boolean) value).booleanValue());
        }
    }
}
