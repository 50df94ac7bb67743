package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Pins a post to the top of the community list or unpins it (admins).
 */
public class ReviewPostTopOrderRequest extends ZeusJsonObjectRequest {
    public ReviewPostTopOrderRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_POST_TOP_ORDER, listener);
        setSid();
    }

    public void get(String reviewId, boolean top) {
        addRequiredParam("review_id", reviewId);
        addRequiredParam("top_order", top ? 1 : 0);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/top_order";
    }
}
