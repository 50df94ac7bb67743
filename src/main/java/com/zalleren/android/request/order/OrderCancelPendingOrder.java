/*
 * Sends the "vela.order.cancel" call for one order id, with the session attached by setSid in the
 * constructor; the reply goes to the listener untouched.
 */
package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/** Cancels an order that still awaits payment. */
public class OrderCancelPendingOrder extends VelaJsonObjectRequest {
    public OrderCancelPendingOrder(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_CANCEL_PENDING_ORDER_GET, listener);
        setSid();
    }

    public void get(String orderId) {
        addRequiredParam("order_id", orderId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.cancel";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // No parsing happens here, so the listener receives the raw reply object as it arrived.
        return result;
    }
}
