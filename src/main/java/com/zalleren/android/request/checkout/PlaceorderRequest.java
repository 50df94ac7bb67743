/*
 * Places the order from the choices stored in a CheckoutDetailModel. get() copies the pre-order
 * id, address id, shipping code and payment code from the model, adds the insurance, store-credit
 * and reward choices, and sends. parseSuccessResult tests the reply's keys in a fixed order to
 * pick the next step.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.model.CheckOut;
import com.zalleren.android.model.CheckOut.CheckoutDetailModel;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.model.CheckOut.PayPalDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Places the order of a priced checkout (vela.checkout.placeorder). The reply says what comes
 * next: a CallbackModel, a card form (CreditcardBillingDetail), a PayPal page (PayPalDetail) or
 * an order already paid (CheckoutSuccessDetail); null when it holds none of them.
 */
public class PlaceorderRequest extends VelaJsonObjectRequest {

    public PlaceorderRequest(RequestResultListener listener) {
        super(RequestType.TYPE_PLACEORDER_GET, listener);
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout.placeorder";
    }

    public void get(CheckoutDetailModel model, int shipInsurance, int dutyInsurance,
                    boolean useStoreCredits, boolean useLimitReward) {
        // Every value here is read straight from the model's fields, so model must not be null.
        addRequiredParam("unique_preorder_id", model.unique_preorder_id);
        addRequiredParam("address_book_id", model.selected_shipping_address_id);
        addRequiredParam("sm_code", model.selected_shipping_method_code);
        addRequiredParam("pm_code", model.selected_payment_method_code);
        addRequiredParam("shipping_insurance", shipInsurance);
        addRequiredParam("duty_insurance", dutyInsurance);
        addRequiredParam("use_store_credits", useStoreCredits ? 1 : 0);
        // Without the limited reward the snapshot id goes as "0", the same value that drops a
        // reward in vela.checkout.limitreward.update.
        addRequiredParam("snapshot_id", useLimitReward ? model.selected_limit_reward_snapshot_id : "0");
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        try {
            // Keys are tested in the order callback, card form, PayPal page, paid order, so a
            // reply holding several of them is read as the first that matches.
            if (json.has("callback")) {
                return CheckOut.parseCallback(json);
            }
            if (json.has("creditcard_billing_detail")) {
                // getJSONObject throws when the key holds something other than an object; the
                // catch below logs the exception and the listener gets null.
                return new CreditcardBillingDetail(json.getJSONObject("creditcard_billing_detail"));
            }
            if (json.has("paypal_detail")) {
                return new PayPalDetail(json.getJSONObject("paypal_detail"));
            }
            if (json.has("checkout_success_detail")) {
                return CheckoutSuccessDetail.parseSuccessResult(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
