package com.zalleren.android.request.index;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.request.item.ItemQueryRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/** The home feed of the best deals of the day (category 271); the reply becomes a NarrowSearchResult. */
public class BestDealsRequest extends ZeusJsonObjectRequest {
    /** The category id this feed stands under in the deals pages. */
    public static final String CATEGORY_ID = "271";

    public BestDealsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_INDEX_BESTDEALS_GET, listener);
    }

    public void get(String fields) {
        addOptionalParam("fields", fields);
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/index/bestdeals/get";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        return ItemQueryRequest.parseItems(json.optJSONArray("items"), json.optString("total_results", null), CATEGORY_ID);
    }
}
