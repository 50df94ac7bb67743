/*
 * Pages through delivered products that still await a review. get sends the page number and the
 * session key, and parseSuccessResult unwraps the items array from the reply and maps it into
 * NeedToReviewItem objects with Gson.
 */
package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.NeedToReviewItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the user's delivered products still waiting for a review; the listener gets an ArrayList of NeedToReviewItem.
 */
public class UserShippedNeedReviewRequest extends ZeusJsonObjectRequest {
    public UserShippedNeedReviewRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_USER_SHIPPED_REVIEW, listener);
        setSid();
    }

    public void get(int pageNo) {
        addRequiredParam("page", pageNo);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/need_review";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // The reply may be an object holding the list under "items", or the bare array itself; a
        // missing or non-array "items" makes result null.
        if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("items");
        // Anything that is not an array at this point, null included, gives an empty list instead
        // of null.
        if (!(result instanceof JSONArray)) return new ArrayList<NeedToReviewItem>();
        return new Gson().fromJson(result.toString(), new TypeToken<ArrayList<NeedToReviewItem>>() {
        }.getType());
    }
}
