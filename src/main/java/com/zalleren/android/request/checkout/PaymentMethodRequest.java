/*
 * Switches the payment method through the shared update() of CheckOutDetailRequest, whose parser
 * returns the re-priced checkout or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Chooses the payment method (vela.checkout.paymentmethod.update); answers with the re-priced checkout. */
public class PaymentMethodRequest extends CheckOutDetailRequest {

    public PaymentMethodRequest(RequestResultListener listener) {
        super(RequestType.TYPE_UPDATE_PAYMENT_METHOD_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.paymentmethod.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String pm_code) {
        // The new method goes as pm_code next to both insurance flags; a null pm_code is sent as
        // an empty string.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "pm_code", pm_code);
    }
}
