/*
 * Re-prices the checkout with a limited-time reward by reusing the shared update() of
 * CheckOutDetailRequest and its inherited parser.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** Applies a limited-time reward by snapshot id ("0" drops it); answers with the re-priced checkout. */
public class CheckoutLimitRewardUpdate extends CheckOutDetailRequest {

    public CheckoutLimitRewardUpdate(RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_LIMITREWARD_UPDATE, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.limitreward.update";
    }

    public void get(String uniquePreorderId, int shipInsurance, int dutyInsurance, String smCode,
                    String snapshotId) {
        // sm_code must be added before update(), because update() sends the request. A null smCode
        // goes as an empty string, and a null snapshotId likewise becomes empty inside update().
        addRequiredParam("sm_code", smCode == null ? "" : smCode);
        update(uniquePreorderId, shipInsurance, dutyInsurance, "snapshot_id", snapshotId);
    }
}
