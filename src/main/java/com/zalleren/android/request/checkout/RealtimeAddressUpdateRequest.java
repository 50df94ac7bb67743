package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Changes the billing address of a real-time bank (GlobalCollect) payment. */
public class RealtimeAddressUpdateRequest extends BillingAddressUpdateRequest {
    public RealtimeAddressUpdateRequest(RequestResultListener listener) {
        super("gc", RequestType.TYPE_CHECKOUT_GLOBALCOLLECT_ADDRESS_UPDATE, listener);
    }
}
