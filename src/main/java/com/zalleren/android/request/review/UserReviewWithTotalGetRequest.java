/*
 * Fetches one page of the signed-in user's reviews together with their total. get fills in the
 * page, type and session key and hands the request to HttpManager, and parseSuccessResult turns
 * the JSON reply into a ReviewTotalItem with Gson.
 */
package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.zalleren.android.model.ReviewTotalItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * One page of the user's reviews or posts (type) with their total; the listener gets a ReviewTotalItem.
 */
public class UserReviewWithTotalGetRequest extends ZeusJsonObjectRequest {
    public UserReviewWithTotalGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_USER_REVIEWS, listener);
        setSid();
    }

    public void get(int pageNo, String type) {
        addRequiredParam("page", pageNo);
        // A null type is sent as an empty string rather than left out, so the type parameter is
        // present on every call.
        addRequiredParam("type", type == null ? "" : type);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/user_reviews_total";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object yields an empty ReviewTotalItem rather than null.
        if (!(result instanceof JSONObject)) return new ReviewTotalItem();
        return new Gson().fromJson(result.toString(), ReviewTotalItem.class);
    }
}
