package com.zalleren.android.request.checkout;

import com.zalleren.android.model.CheckOut;
import com.zalleren.android.model.CheckOut.CheckoutDetailModel;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Loads the classic checkout of a pre-order (vela.checkout.detail.get). The reply is a
 * CheckoutDetailModel, or a CallbackModel when the server wants another call first. The other
 * checkout requests (address, shipping, coupon, insurance, payment) answer in the same shape.
 */
public class CheckOutDetailRequest extends VelaJsonObjectRequest {

    public CheckOutDetailRequest(RequestResultListener listener) {
        this(RequestType.TYPE_CHECKOUT_DETAIL_GET, listener);
    }

    protected CheckOutDetailRequest(RequestType type, RequestResultListener listener) {
        super(type, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.detail.get";
    }

    /** Asks for the checkout of the given pre-order; fromCart 1 builds it from the cart. */
    public void get(int uniquePreorderId, int fromCart) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        addRequiredParam("from_cart", fromCart);
        HttpManager.getInstance().get(this);
    }

    /** Sends one change to the pre-order with both insurance choices, so totals are re-priced. */
    protected void update(Object uniquePreorderId, int shipInsurance, int dutyInsurance,
                          String key, String value) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        addRequiredParam("shipping_insurance", shipInsurance);
        addRequiredParam("duty_insurance", dutyInsurance);
        if (key != null) {
            addRequiredParam(key, value == null ? "" : value);
        }
        HttpManager.getInstance().get(this);
    }

    /**
     * A "callback" answer becomes a CallbackModel, any other JSON object a CheckoutDetailModel;
     * anything else gives null.
     */
    public static Object parserCheckOutModel(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        if (json.has("callback")) {
            return CheckOut.parseCallback(json);
        }
        return new CheckoutDetailModel(json);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return parserCheckOutModel(result);
    }
}
