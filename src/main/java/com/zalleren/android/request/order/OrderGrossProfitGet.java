package com.zalleren.android.request.order;

import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/**
 * Asks the shop to book the gross profit of a finished order (by its order id and total). The
 * listener gets back the same CheckoutSuccessDetail, to report the order once booked.
 */
public class OrderGrossProfitGet extends VelaJsonObjectRequest {
    private CheckoutSuccessDetail mDetail;

    public OrderGrossProfitGet(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_GROSSPROFIT_GET, listener);
        setSid();
    }

    public void post(CheckoutSuccessDetail detail) {
        mDetail = detail;
        addRequiredParam("order_id", detail.checkout_success_detail.order_id);
        addRequiredParam("order_total", detail.checkout_success_detail.order_total);
        HttpManager.getInstance().post(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.grossprofit.get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return mDetail;
    }
}
