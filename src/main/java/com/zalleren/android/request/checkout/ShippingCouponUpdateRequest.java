/*
 * Applies a coupon through the shared update() of CheckOutDetailRequest. The reply is parsed as a
 * CheckoutDetailModel, or as a CallbackModel when it holds callback.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Applies a coupon code to the pre-order (vela.checkout.coupon.update); answers with the re-priced checkout. */
public class ShippingCouponUpdateRequest extends CheckOutDetailRequest {

    public ShippingCouponUpdateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_UPDATE_COUPON_GET, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.coupon.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String coupon_code) {
        // The code goes as coupon_code next to the current insurance choices; a null code is sent
        // as an empty string.
        update(uniquePreorderId, shipInsurance, dutyInsurance, "coupon_code", coupon_code);
    }
}
