/*
 * Fetches one page of a product's reviews with the session key. The requested sort order defaults
 * to "0" through the three-argument overload. Gson turns the reviews array into an ArrayList of
 * BabyReview, and any reply without that array gives an empty list.
 */
package com.zalleren.android.request.item;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of a product's reviews; the listener gets an ArrayList of BabyReview. sort "0" is the default order.
 */
public class ItemReviewsGetRequest extends ZeusJsonObjectRequest {
    public ItemReviewsGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_REVIEWS_GET, listener);
        // setSid runs once in the constructor, so both get overloads use it.
        setSid();
    }

    public void get(String itemId, int pageNo, int pageSize, String sort) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("page", pageNo);
        addRequiredParam("page_size", pageSize);
        // sort is sent unchanged, including null if a caller passes it.
        addRequiredParam("sort", sort);
        // The session key comes from AppUtil.handleSessionKey with null, 0 and null.
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/get";
    }

    /**
     * Delegates with sort "0", so it builds exactly the same request as get(itemId, pageNo,
     * pageSize, "0").
     */
    public void get(String itemId, int pageNo, int pageSize) {
        get(itemId, pageNo, pageSize, "0");
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An object reply is unwrapped to its reviews array; a bare array is used directly.
        if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("reviews");
        if (!(result instanceof JSONArray)) return new ArrayList<BabyReview>();
        // The anonymous TypeToken keeps the element type, so Gson builds BabyReview objects from
        // the re-serialised array.
        return new Gson().fromJson(result.toString(), new TypeToken<ArrayList<BabyReview>>() {
        }.getType());
    }
}
