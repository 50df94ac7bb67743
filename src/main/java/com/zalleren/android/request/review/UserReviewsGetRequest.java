package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The current user's reviews: of one product (get(pid)) or one page of all of them (get(customerId, page)). The listener gets an ArrayList of UserReview.
 */
public class UserReviewsGetRequest extends ZeusJsonObjectRequest {
    public UserReviewsGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_USER_REVIEWS, listener);
        setSid();
    }

    public void get(String itemId) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/user_reviews";
    }

    /** One page of the signed-in user's own reviews (the session key names the user). */
    public void get(int pageNo) {
        addRequiredParam("type", "type_all");
        addRequiredParam("page", pageNo);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    public void get(int customerId, int pageNo) {
        get(customerId, pageNo, "type_all");
    }

    /** One page of the reviews of the customer customerId; type "type_all" asks for every kind. */
    public void get(int customerId, int pageNo, String type) {
        addRequiredParam("type", type);
        addRequiredParam("customer_id", customerId);
        addRequiredParam("page", pageNo);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("reviews");
        if (!(result instanceof JSONArray)) return new ArrayList<UserReview>();
        return new Gson().fromJson(result.toString(), new TypeToken<ArrayList<UserReview>>() {
        }.getType());
    }
}
