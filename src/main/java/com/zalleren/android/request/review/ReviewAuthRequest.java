/*
 * Sends a review auth call carrying a review id and an action code, adding the session key when
 * one is available. get stores both values in fields before sending. The success parser and the
 * failure parser both return them wrapped in an AuthResult, so the listener learns which review
 * and action the reply concerns whatever the outcome.
 */
package com.zalleren.android.request.review;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

public class ReviewAuthRequest extends ZeusJsonObjectRequest {

    /**
     * Immutable pair handed back to the listener; it holds the request's own inputs, not data read
     * from the reply.
     */
    public static class AuthResult {
        public final String reviewId;
        public final int authAction;

        public AuthResult(String reviewId, int authAction) {
            super();
            this.reviewId = reviewId;
            this.authAction = authAction;
        }

    }

    private String mReviewId;
    private int mAuthAction;

    public ReviewAuthRequest(RequestResultListener mListener) {
        super(RequestType.TYPE_REVIEW_AUTH, mListener);
    }

    public void get(String reviewId, int authAction) {
        this.mReviewId = reviewId;
        this.mAuthAction = authAction;

        addRequiredParam("reviewId", mReviewId);
        addRequiredParam("authAction", mAuthAction);

        // sessionkey is sent only when this lookup yields a non-empty string.
        final String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        if (!TextUtils.isEmpty(sessionKey)) {
            addRequiredParam("sessionkey", sessionKey);
        }

        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/review/auth";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        return new AuthResult(mReviewId, mAuthAction);
    }

    @Override
    public final Object parseFailureResult(Object pOriginalResult) {
        // Runs the base failure handling first, but its return value is dropped in favor of the
        // AuthResult.
        super.parseFailureResult(pOriginalResult);
        return new AuthResult(mReviewId, mAuthAction);
    }
}
