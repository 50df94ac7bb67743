/*
 * Sends a card payment for a pre-order. The constructor fixes the payment code that names the
 * server method. Three get() overloads funnel into one that adds every card field and sends. The
 * two shorter overloads differ only in passing either a saved-card token or a Card, with the other
 * left null. parseSuccessResult then picks the answer type from the reply's keys.
 */
package com.zalleren.android.request.checkout;

import com.zalleren.android.model.CheckOut;
import com.zalleren.android.model.CheckOut.Card;
import com.zalleren.android.model.CheckOut.CardToken;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Pays a pre-order by card (vela.checkout.&lt;pm_code&gt;.payment.complete). Card number and code
 * arrive already DES-encrypted; a saved card (CardToken) is paid by its token. The server answers
 * with a CheckoutSuccessDetail when paid, or a CallbackModel (refused, with result_message).
 */
public class PaymentCompleteRequest extends VelaJsonObjectRequest {
    private final String mPmCode;

    public PaymentCompleteRequest(String pmCode, RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_PAYMENT_COMPLETE_GET, listener);
        // A null or empty code falls back to cybersource, so a PaymentCompleteRequest built with
        // null calls vela.checkout.cybersource.payment.complete.
        mPmCode = pmCode == null || pmCode.isEmpty() ? "cybersource" : pmCode;
        setSid();
    }

    @Override
    protected String getRequestMethod() {
        return "vela.checkout." + mPmCode + ".payment.complete";
    }

    public void get(int uniquePreorderId, String formToken, String cardBrand, String cardType,
                    String cardNo, String expMonth, int expYear, String cvv, int saveCard, Card card) {
        get(uniquePreorderId, formToken, cardBrand, cardType, cardNo, expMonth, expYear, cvv, saveCard, null, card);
    }

    public void get(int uniquePreorderId, String formToken, String cardBrand, String cardType,
                    String cardNo, String expMonth, int expYear, String cvv, int saveCard, CardToken token) {
        get(uniquePreorderId, formToken, cardBrand, cardType, cardNo, expMonth, expYear, cvv, saveCard, token, null);
    }

    public void get(int uniquePreorderId, String formToken, String cardBrand, String cardType,
                    String cardNo, String expMonth, int expYear, String cvv, int saveCard,
                    CardToken token, Card card) {
        // Null strings are sent as empty ones, except expMonth, which is passed as given. The form
        // token is always sent under the checkout_cybersource_token key, whatever the payment
        // code.
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        addRequiredParam("checkout_cybersource_token", formToken == null ? "" : formToken);
        addRequiredParam("card_brand", cardBrand == null ? "" : cardBrand);
        addRequiredParam("card_type", cardType == null ? "" : cardType);
        addRequiredParam("card_no", cardNo == null ? "" : cardNo);
        addRequiredParam("exp_month", expMonth);
        addRequiredParam("exp_year", expYear);
        addRequiredParam("cvv", cvv == null ? "" : cvv);
        addRequiredParam("save_card", saveCard);
        // Only whether a token was given is sent, as use_token 1 or 0; none of the token object's
        // fields are added here.
        addRequiredParam("use_token", token != null ? 1 : 0);
        // card_code is added only when a Card is given, so the token overload sends no card_code.
        if (card != null) {
            addRequiredParam("card_code", card.card_code);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        // A callback answer is checked before the success detail; a reply with neither key gives
        // null to the listener.
        if (json.has("callback")) {
            return CheckOut.parseCallback(json);
        }
        if (json.has("checkout_success_detail")) {
            return CheckoutSuccessDetail.parseSuccessResult(json);
        }
        return null;
    }
}
