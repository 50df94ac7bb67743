package com.zalleren.android.request.checkout;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Adds a shipping address during checkout. The address goes as a JSON object; the answer is the
 * updated checkout, passed on as the JSONObject for the checkout screen to read.
 */
public class CheckoutAddressAddRequest extends VelaJsonObjectRequest {
    public CheckoutAddressAddRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_ADDRESS_ADD, listener);
        setSid();
    }

    /** shippingInsurance: 1 to keep the shipping insurance, 0 without it. */
    public void get(String uniquePreorderId, String addressJson, int shippingInsurance) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        try {
            addRequiredParam("address", new JSONObject(addressJson));
        } catch (Exception e) {
            addRequiredParam("address", addressJson);
        }
        addRequiredParam("shipping_insurance", shippingInsurance);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.address.add";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result;
    }
}
