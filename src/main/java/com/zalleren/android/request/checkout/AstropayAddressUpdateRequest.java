package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Changes the billing address of an Astropay card payment. */
public class AstropayAddressUpdateRequest extends BillingAddressUpdateRequest {
    public AstropayAddressUpdateRequest(RequestResultListener listener) {
        super("astropay", RequestType.TYPE_CHECKOUT_ASTROPAY_ADDRESS_UPDATE, listener);
    }
}
