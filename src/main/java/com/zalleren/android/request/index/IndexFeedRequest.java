/*
 * Shared base of the fixed home deal feeds. Each subclass supplies the request type, its category
 * id and its endpoint. get sends the optional fields list and the stored currency. The reply's
 * items are parsed by ItemQueryRequest.parseItems under the subclass's category id.
 */
package com.zalleren.android.request.index;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/** A home deals feed in the shop's currency; the reply becomes a NarrowSearchResult under the feed's category id. */
abstract class IndexFeedRequest extends ZeusJsonObjectRequest {
    /**
     * Fixed by the subclass at construction; it is given to parsed products that carry no category
     * of their own.
     */
    private final String categoryId;

    IndexFeedRequest(RequestType requestType, String categoryId, RequestResultListener listener) {
        super(requestType, listener);
        this.categoryId = categoryId;
    }

    public void get(String fields) {
        addOptionalParam("fields", fields);
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // Replies that are not JSON objects give null to the listener.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        // With total_results absent, parseItems uses the number of parsed products as the total.
        return ItemQueryRequest.parseItems(json.optJSONArray("items"), json.optString("total_results", null), categoryId);
    }
}
