/*
 * Shared base of the card billing-address changes. A subclass passes its payment code and request
 * type. get() adds the pre-order id, address id and address, then sends. The payment code picks
 * the server method, so "astropay" calls vela.checkout.astropay.billing.address.update and "gc"
 * calls vela.checkout.gc.billing.address.update.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.model.CheckOut;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Changes the billing address of a card payment (vela.checkout.&lt;pm_code&gt;.billing.address.update).
 * The answer is the payment's card form again (a CreditcardBillingDetail), or a CallbackModel.
 */
public abstract class BillingAddressUpdateRequest extends VelaJsonObjectRequest {
    private final String mPmCode;

    protected BillingAddressUpdateRequest(String pmCode, RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
        mPmCode = pmCode;
        setSid();
    }

    public void get(String uniquePreorderId, String addressJson, String billingAddressId) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        addRequiredParam("billing_address_id", billingAddressId);
        try {
            // The address goes as a nested JSON object when addressJson parses as one; otherwise
            // the raw string is sent under the same key.
            addRequiredParam("address", new JSONObject(addressJson));
        } catch (Exception e) {
            addRequiredParam("address", addressJson);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout." + mPmCode + ".billing.address.update";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        // A callback key wins over any card form in the same reply.
        if (json.has("callback")) {
            return CheckOut.parseCallback(json);
        }
        // The form may be nested under creditcard_billing_detail or be the reply itself; both
        // shapes become a CreditcardBillingDetail.
        JSONObject detail = json.optJSONObject("creditcard_billing_detail");
        return new CreditcardBillingDetail(detail != null ? detail : json);
    }
}
