/*
 * Sets or clears a review's featured flag through "/reviews/featured"; the reply is parsed by the
 * base class.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * An admin marks a review as featured (1) or not (0).
 */
public class ReviewFeaturedRequest extends ZeusJsonObjectRequest {
    public ReviewFeaturedRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_FEATURED, listener);
        setSid();
    }

    public void get(String reviewId, int featured) {
        addRequiredParam("review_id", reviewId);
        // featured goes out unchecked, so any int value reaches the server.
        addRequiredParam("featured", featured);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/featured";
    }
}
