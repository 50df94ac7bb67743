/*
 * Deletes one review by id with a GET to the reviews delete path, sending the review id and the
 * session key. Whatever the server sends back on success is replaced with a fixed string.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Deletes one of the user's reviews; on success the listener gets "True", as the reviews list reads it.
 */
public class UserReviewsDeleteRequest extends ZeusJsonObjectRequest {
    public UserReviewsDeleteRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_USER_DELETE_REVIEWS, listener);
        setSid();
    }

    public void get(String reviewId) {
        addRequiredParam("review_id", reviewId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/delete";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // The reply body is not read; reaching this method is itself the sign that the call
        // succeeded.
        return "True";
    }
}
