/*
 * Sends one freight-fee survey by POST: the constructor sets the request type and calls setSid(),
 * then post() adds every field plus the session key and only after that hands the request to
 * HttpManager. The server's answer goes to the listener unchanged.
 */
package com.zalleren.android.request.tickets;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Files the freight-fee survey of a delivered package as a customer-service ticket: the four
 * delivery ratings (0-5), the freight paid ("CODE\\tamount") and freeForm (1 paid, 2 not, 0 unknown amount).
 */
public class TicketCreateFfServeyRequest extends ZeusJsonObjectRequest {
    public TicketCreateFfServeyRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_PACKAGE_REVIEW_SUBMIT, listener);
        setSid();
    }

    public void post(String packageId, String orderId, String freight, int orderDelivery, int communicationService, int overallExperience, int recommendation, int freeForm) {
        // A null package or order id is sent as an empty string, so the required parameter is
        // still present; freight and the ratings get no such guard and are passed as given.
        addRequiredParam("package_id", packageId == null ? "" : packageId);
        addRequiredParam("order_id", orderId == null ? "" : orderId);
        addRequiredParam("freight", freight);
        addRequiredParam("order_delivery", orderDelivery);
        addRequiredParam("communication_service", communicationService);
        addRequiredParam("overall_experience", overallExperience);
        addRequiredParam("recommendation", recommendation);
        addRequiredParam("free_form", freeForm);
        // The session key comes from AppUtil.handleSessionKey and is the last parameter added,
        // right before the request is sent.
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/ticket/ff_survey";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // No parsing: whatever the base class hands over as the success result reaches the
        // listener as it is.
        return result;
    }
}
