/*
 * Asks for the PayPal-express start point, and get() adds no parameters of its own. The reply
 * becomes a PayPalExpressUrlModel, or a CallbackModel when the server answers with callback.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.model.CheckOut;
import com.zalleren.android.model.CheckOut.PayPalExpressUrlModel;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Starts PayPal express from the cart (vela.checkout.paypalexpress.url.get): PayPal's page and
 * token, or a CallbackModel asking for the cart to be reloaded.
 */
public class PayPalExpressUrlRequest extends VelaJsonObjectRequest {

    public PayPalExpressUrlRequest(RequestResultListener listener) {
        super(RequestType.TYPE_PAYPAL_EXPRESS_URL_GET, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.paypalexpress.url.get";
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object gives null to the listener.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        // callback is checked first, so a reply holding it is never read as a PayPal page, even
        // when page fields are also present.
        if (json.has("callback")) {
            return CheckOut.parseCallback(json);
        }
        return new PayPalExpressUrlModel(json);
    }
}
