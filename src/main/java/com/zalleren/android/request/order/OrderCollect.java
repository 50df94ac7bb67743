package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/** Reports the invoice of an order paid on PayPal's page, so the server can collect it. */
public class OrderCollect extends VelaJsonObjectRequest {

    public OrderCollect(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_ONLINEPAY_COMPLETE_GET, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.collect";
    }

    public void get(String invoice) {
        addRequiredParam("invoice", invoice == null ? "" : invoice);
        HttpManager.getInstance().get(this);
    }
}
