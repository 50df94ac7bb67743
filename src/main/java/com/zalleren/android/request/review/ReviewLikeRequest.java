/*
 * Sends a like or unlike for an item's review to the server and turns the reply into an Integer
 * points count.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

/**
 * Likes or unlikes a review ("/reviews/like", like 1 or 0). info is {"points":n}, the points the
 * like earned; the listener gets them as an Integer (0 when none).
 */
public class ReviewLikeRequest extends ZeusJsonObjectRequest {
    public ReviewLikeRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_REVIEW_LIKE, listener);
        setSid();
    }

    public void get(String itemId, String reviewId, boolean like) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("review_id", reviewId);
        // The boolean becomes 1 or 0. item_id and review_id are sent together to name the review.
        addRequiredParam("like", like ? 1 : 0);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/like";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // For example, {"points":3} gives 3 and a missing key gives 0. A bare number like 3 is
        // taken as its int value, and any other reply gives 0, so the listener never gets null.
        if (result instanceof JSONObject) return ((JSONObject) result).optInt("points");
        if (result instanceof Number) return ((Number) result).intValue();
        return 0;
    }
}
