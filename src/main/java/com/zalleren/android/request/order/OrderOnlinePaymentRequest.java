package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/**
 * Starts paying a placed order online. The answer (passed on as the JSONObject) says what comes
 * next: a callback api, a card billing detail or a paypal_detail.
 */
public class OrderOnlinePaymentRequest extends VelaJsonObjectRequest {
    public OrderOnlinePaymentRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_ONLINEPAY_COMPLETE_GET, listener);
        setSid();
    }

    public void get(String orderId) {
        addRequiredParam("order_id", orderId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.payment.complete";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result;
    }
}
