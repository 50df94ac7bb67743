/*
 * Asks the server which of the given item ids are in the user's favorites, via /favorites/search.
 * The session key is added once at construction, and get adds the ids and sends the request with
 * mRetryPolicy. A successful reply's favorites_item_ids array comes back as a HashSet of strings,
 * and either outcome clears mRetryPolicy to null.
 */
package com.zalleren.android.request.favorite;

import com.android.volley.RetryPolicy;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesSearchRequest extends ZeusJsonObjectRequest {
    /**
     * Passed to HttpManager on each get; this class only ever assigns it null.
     */
    private RetryPolicy mRetryPolicy = null;

    public FavoritesSearchRequest(RequestResultListener listener) {
        super(RequestType.TYPE_FAVORITES_SEARCH, listener);
        // The key is read once here, so a session change after construction is not seen by this
        // instance.
        addRequiredParam ( "sessionkey", AppUtil.handleSessionKey ( AppUtil.getAppContext (), 0, null ));
    }

    @Override
    public final String getRequestMethod () {
        return "/favorites/search";
    }

    public void get(String pIds) {
        addRequiredParam("itemIds", pIds);
        HttpManager.getInstance().get(this, mRetryPolicy);
    }

    @Override
    public final Object parseFailureResult(Object result) {
        mRetryPolicy = null;
        return super.parseFailureResult(result);
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        try {
            mRetryPolicy = null;
            // A missing or non-array favorites_item_ids throws JSONException, and the method then
            // returns null instead of a set.
            JSONArray itemIds = ((JSONObject) result).getJSONArray("favorites_item_ids");
            HashSet<String> itemIdSet = new HashSet<> ( itemIds.length () );
            int i = 0;
            while (i < itemIds.length()) {
                // Adding to a set collapses duplicate ids, and the set is presized to the array
                // length.
                itemIdSet.add(itemIds.optString(i));
                i += 1;
            }
            return itemIdSet;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
