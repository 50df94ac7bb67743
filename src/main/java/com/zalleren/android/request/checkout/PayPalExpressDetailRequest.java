/*
 * Loads a PayPal-express checkout by token alone and reads the reply with the inherited
 * CheckOutDetailRequest parser, giving a CheckoutDetailModel or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Loads the checkout PayPal express built for the given PayPal token. */
public class PayPalExpressDetailRequest extends CheckOutDetailRequest {

    public PayPalExpressDetailRequest(RequestResultListener listener) {
        super(RequestType.TYPE_PAYPALEXPRESS_DETAIL_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.paypalexpress.detail.get";
    }

    public void get(String ecToken) {
        // Unlike the update requests, no pre-order id or insurance flags are sent here; a null
        // token goes as an empty string.
        addRequiredParam("ec_token", ecToken == null ? "" : ecToken);
        HttpManager.getInstance().get(this);
    }
}
