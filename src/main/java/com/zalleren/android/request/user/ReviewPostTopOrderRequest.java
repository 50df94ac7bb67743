package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Pins a review to the top of its list, or unpins it ("vela.user.review.top.set"; review admins
 * only). The listener gets true when the server made the change.
 */
public class ReviewPostTopOrderRequest extends VelaJsonObjectRequest {
    public ReviewPostTopOrderRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_POST_TOP_ORDER, listener);
        setSid();
    }

    public void get(String reviewId, boolean top) {
        addRequiredParam("review_id", reviewId);
        addRequiredParam("top_order", top ? 1 : 0);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.review.top.set";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        return result instanceof JSONObject && ((JSONObject) result).optBoolean("status");
    }
}
