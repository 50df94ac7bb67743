/*
 * Loads the card form for one pre-order. The payment code chosen at construction names the server
 * method, and get() adds the pre-order id and sends. The reply becomes a CreditcardBillingDetail
 * or a CallbackModel.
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
 * Loads the card form of a payment method (vela.checkout.&lt;pm_code&gt;.payment.detail.get):
 * a CreditcardBillingDetail, or a CallbackModel.
 */
public class PaymentDetailRequest extends VelaJsonObjectRequest {
    private final String mPmCode;

    public PaymentDetailRequest(String pmCode, RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_PAYMENT_DETAIL_GET, listener);
        // A null or empty code falls back to cybersource, giving
        // vela.checkout.cybersource.payment.detail.get.
        mPmCode = pmCode == null || pmCode.isEmpty() ? "cybersource" : pmCode;
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout." + mPmCode + ".payment.detail.get";
    }

    public void get(int uniquePreorderId) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        if (json.has("callback")) {
            return CheckOut.parseCallback(json);
        }
        // The form is read from creditcard_billing_detail when present, otherwise from the whole
        // reply, so both shapes yield a CreditcardBillingDetail; a non-object reply gives null
        // earlier.
        JSONObject detail = json.optJSONObject("creditcard_billing_detail");
        return new CreditcardBillingDetail(detail != null ? detail : json);
    }
}
