package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/** Reports a finished PayPal payment by its invoice number so the shop collects it for the order. */
public class OrderCollect extends VelaJsonObjectRequest {
    public OrderCollect(RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_PAYMENT_COMPLETE_GET, listener);
        setSid();
    }

    public void get(String invoice) {
        addRequiredParam("invoice", invoice);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.collect";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result;
    }
}
