/*
 * Takes the coupon off through the shared update() of CheckOutDetailRequest, whose parser gives
 * the re-priced checkout or a CallbackModel.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Takes the coupon off the pre-order (vela.checkout.coupon.remove); answers with the re-priced checkout. */
public class ShippingCouponRemoveRequest extends CheckOutDetailRequest {

    public ShippingCouponRemoveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REMOVE_COUPON_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.coupon.remove";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String coupon_code) {
        // The removed code goes as coupon_code beside both insurance flags; a null code is sent as
        // an empty string.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "coupon_code", coupon_code);
    }
}
