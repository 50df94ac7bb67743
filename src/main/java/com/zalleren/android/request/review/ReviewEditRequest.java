/*
 * Sends an approve flag for a review to "/reviews/approve" with the session key; parsing the reply
 * is left to the base class.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * An admin approves (1) or rejects (0) a review.
 */
public class ReviewEditRequest extends ZeusJsonObjectRequest {
    public ReviewEditRequest(RequestResultListener listener) {
        super(RequestType.TYPE_DATA_APPROVE_REVIEW, listener);
        setSid();
    }

    public void get(String reviewId, int approve) {
        addRequiredParam("review_id", reviewId);
        // approve is sent as given, and nothing here restricts it to 0 or 1.
        addRequiredParam("approve", approve);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/approve";
    }
}
