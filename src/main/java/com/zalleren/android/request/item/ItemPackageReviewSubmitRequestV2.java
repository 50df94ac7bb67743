/*
 * Posts a package review with the session key. parseSuccessResult always returns a String status.
 * parseFailureResult lets the base class handle the failure and then returns "FAIL". As a result,
 * the listener receives text in every case.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * Rates the delivery of a package (each 0-5) and the freight paid ("CODE\\tamount"; freeForm 1 paid, 2 not, 0 unknown amount). The listener gets the status text, "FAIL" when it was refused.
 */
public class ItemPackageReviewSubmitRequestV2 extends ZeusJsonObjectRequest {
    public ItemPackageReviewSubmitRequestV2(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_PACKAGE_REVIEW_SUBMIT, listener);
        setSid();
    }

    public void post(String packageId, String orderId, String freight, int orderDelivery, int communicationService, int overallExperience, int recommendation, int freeForm) {
        // Null ids become empty strings so both parameters are sent on each call. freight is
        // passed through without this guard.
        addRequiredParam("package_id", packageId == null ? "" : packageId);
        addRequiredParam("order_id", orderId == null ? "" : orderId);
        addRequiredParam("freight", freight);
        addRequiredParam("order_delivery", orderDelivery);
        addRequiredParam("communication_service", communicationService);
        addRequiredParam("overall_experience", overallExperience);
        addRequiredParam("recommendation", recommendation);
        addRequiredParam("free_form", freeForm);
        // The session key comes from AppUtil.handleSessionKey called with null, 0 and null, as in
        // the other review requests.
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/package_submit";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // A JSON object without a status field counts as "SUCCESS".
        if (result instanceof JSONObject) return ((JSONObject) result).optString("status", "SUCCESS");
        // A null reply counts as "SUCCESS"; any other value, such as a plain "OK", is returned as
        // its text.
        return result == null ? "SUCCESS" : String.valueOf(result);
    }

    @Override
    public final Object parseFailureResult(Object result) {
        // The base handling runs first, so its side of failure processing is kept even though the
        // result is replaced by "FAIL".
        super.parseFailureResult(result);
        return "FAIL";
    }
}
