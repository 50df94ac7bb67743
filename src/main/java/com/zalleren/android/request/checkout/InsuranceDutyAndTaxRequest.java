/*
 * Sends the duty-insurance choice through the shared update() of CheckOutDetailRequest, whose
 * parser turns the reply into the checkout or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Turns duty-and-tax insurance on or off (vela.checkout.dutyinsurance.update); answers with the re-priced checkout. */
public class InsuranceDutyAndTaxRequest extends CheckOutDetailRequest {

    public InsuranceDutyAndTaxRequest(RequestResultListener listener) {
        super(RequestType.TYPE_INSURANCE_DUTY_AND_TAX_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.dutyinsurance.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String sm_code) {
        // The current shipping method goes along as sm_code, empty when null; the on/off choice
        // itself travels in dutyInsurance.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "sm_code", sm_code);
    }
}
