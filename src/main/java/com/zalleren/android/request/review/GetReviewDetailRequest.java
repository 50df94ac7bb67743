/*
 * Loads a review's detail from "/reviews/detail" and turns the object reply into a
 * ReviewAllPhotosItemData with Gson. The protected constructor lets subclasses reuse the endpoint
 * and parsing under another RequestType. getRequestMethod and parseSuccessResult are final, so
 * subclasses cannot change either.
 */
package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * The detail of one review with its images and replies; the listener gets a ReviewAllPhotosItemData.
 */
public class GetReviewDetailRequest extends ZeusJsonObjectRequest {
    public GetReviewDetailRequest(RequestResultListener listener) {
        this(RequestType.TYPE_REVIEW_BY_ID, listener);
    }

    /**
     * Subclasses pass their own RequestType here, and setSid runs on both construction paths.
     */
    protected GetReviewDetailRequest(RequestType type, RequestResultListener listener) {
        super(type, listener);
        setSid();
    }

    public void get(String reviewId) {
        addRequiredParam("review_id", reviewId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/detail";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // A non-object reply gives null rather than an empty model.
        if (!(result instanceof JSONObject)) return null;
        return new Gson().fromJson(result.toString(), ReviewAllPhotosItemData.class);
    }
}
