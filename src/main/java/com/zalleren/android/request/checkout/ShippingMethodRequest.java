/*
 * Changes the shipping method through the shared update() of CheckOutDetailRequest and gets back
 * the re-priced checkout or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Chooses the shipping method (vela.checkout.shippingmethod.update); answers with the re-priced checkout. */
public class ShippingMethodRequest extends CheckOutDetailRequest {

    public ShippingMethodRequest(RequestResultListener listener) {
        super(RequestType.TYPE_UPDATE_SHIPPING_METHOD_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.shippingmethod.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String sm_code) {
        // The chosen method goes as sm_code beside both insurance flags, which update() sends on
        // every call; a null code is sent as an empty string.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "sm_code", sm_code);
    }
}
