/*
 * Confirms receipt of one package by sending its order id and package id to
 * "vela.order.package.receive"; the raw reply is passed to the listener.
 */
package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/** Tells the shop that one package of an order has arrived. */
public class OrderConfirmDeliveryRequest extends VelaJsonObjectRequest {
    public OrderConfirmDeliveryRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_UPDATE_GET, listener);
        setSid();
    }

    /**
     * Each call confirms a single package, so an order split into several packages needs one call
     * per package id.
     */
    public void get(String orderId, String packageId) {
        addRequiredParam("order_id", orderId);
        addRequiredParam("package_id", packageId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.package.receive";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // The reply is handed on unparsed.
        return result;
    }
}
