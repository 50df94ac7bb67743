package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Changes the billing address of a Cybersource card payment. */
public class CybersourceAddressUpdateRequest extends BillingAddressUpdateRequest {
    public CybersourceAddressUpdateRequest(RequestResultListener listener) {
        super("cybersource", RequestType.TYPE_CHECKOUT_CYBERSOURCE_ADDRESS_UPDATE, listener);
    }
}
