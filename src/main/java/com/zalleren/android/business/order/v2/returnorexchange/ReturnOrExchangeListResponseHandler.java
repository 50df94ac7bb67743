package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.business.order.bean.PackageReceivedQueryResponse;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.jvm.functions.Function1;

// Handles a response for a product ticket at a given position, chosen by type.
public final class ReturnOrExchangeListResponseHandler implements Function1 {
    public final int type;
    public final ReturnOrExchangeListActivity activity;
    public final ProductTicketEntity max;
    public final int min;

    /**
     * The entity is stored in max and position in min. Both are fixed at construction and go with
     * every response this instance handles.
     */
    public ReturnOrExchangeListResponseHandler(ReturnOrExchangeListActivity returnOrExchangeListActivity, ProductTicketEntity productTicketEntity, int position, int type) {
        this.type = type;
        this.activity = returnOrExchangeListActivity;
        this.max = productTicketEntity;
        this.min = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ReturnOrExchangeListActivity.onPackageReceivedQueryResponse(this.activity, this.max, this.min, (PackageReceivedQueryResponse) value);
            case 1:
                return ReturnOrExchangeListActivity.onProductTicketPopResponse(this.activity, this.max, this.min, (TicketPopResponse) value);
            default:
                // Unboxing throws NullPointerException if value is null. In the other cases a null
                // value passes through the cast to the handler.
                return ReturnOrExchangeListActivity.onProductTicketBooleanResult(this.activity, this.max, this.min, ((Boolean) value).booleanValue());
        }
    }
}
