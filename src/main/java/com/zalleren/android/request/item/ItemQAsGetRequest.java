/*
 * Fetches one page of a product's questions by item id, page and page size. Gson turns the qas
 * array into an ArrayList of QAItem. A reply without such an array gives an empty list.
 */
package com.zalleren.android.request.item;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.QAItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One page of the questions asked about a product; the listener gets an ArrayList of QAItem. */
public class ItemQAsGetRequest extends ZeusJsonObjectRequest {
    public ItemQAsGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_QAS_GET, listener);
    }

    public void get(String itemId, int pageNo, int pageSize) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("page", pageNo);
        addRequiredParam("page_size", pageSize);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/items/qas";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An object reply is unwrapped to its qas array; a bare array is kept as it is.
        if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("qas");
        // A missing or non-array qas, or any other reply shape, yields an empty list rather than
        // null.
        if (!(result instanceof JSONArray)) return new ArrayList<QAItem>();
        // The array is re-serialised with toString for Gson. The anonymous TypeToken keeps the
        // generic element type, so entries become QAItem objects and not maps.
        return new Gson().fromJson(result.toString(), new TypeToken<ArrayList<QAItem>>() {
        }.getType());
    }
}
