/*
 * Sends the shipping-insurance choice through the shared update() of CheckOutDetailRequest and
 * gets back the re-priced checkout or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Turns shipping insurance on or off (vela.checkout.shippinginsurance.update); answers with the re-priced checkout. */
public class ShippingInsuranceRequest extends CheckOutDetailRequest {

    public ShippingInsuranceRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SHIPPING_INSURANCE_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.shippinginsurance.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String sm_code) {
        // The on/off value travels in shipInsurance; sm_code only carries the current shipping
        // method, and is empty when null.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "sm_code", sm_code);
    }
}
