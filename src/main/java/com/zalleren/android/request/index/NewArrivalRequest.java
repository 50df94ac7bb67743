/*
 * Requests one page of a category's newest products, sending the page number, size, optional
 * fields and stored currency. The items in the reply become a NarrowSearchResult through
 * ItemQueryRequest.parseItems. get must run before the reply is parsed, because it stores the
 * category id the parser gives to products without one.
 */
package com.zalleren.android.request.index;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/** One page of the newest products of a category; the reply becomes a NarrowSearchResult. */
public class NewArrivalRequest extends ZeusJsonObjectRequest {
    /**
     * Set only by get, so it stays null if parsing happens without a prior get.
     */
    private String mCategoryId;

    public NewArrivalRequest(RequestResultListener listener) {
        super(RequestType.TYPE_RECOMMEND_NEWARRIVALS_GET, listener);
    }

    public void get(String categoryId, int page, int size, String fields) {
        mCategoryId = categoryId;
        addRequiredParam("cid", categoryId);
        addRequiredParam("page_no", page);
        addRequiredParam("page_size", size);
        addOptionalParam("fields", fields);
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/recommend/newarrivals/get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        // When total_results is missing the total is the parsed count; for example, 20 items give
        // "20".
        return ItemQueryRequest.parseItems(json.optJSONArray("items"), json.optString("total_results", null), mCategoryId);
    }
}
