package com.zalleren.android.request;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The viewed products' cards for a page of the local browse history: the body names the viewed
 * items ({"view_items": [...], "is_hd": true}); the answer is a NarrowSearchResult page.
 */
public class RecentlyViewPostRequest extends ZeusJsonObjectRequest {

    public RecentlyViewPostRequest(RequestResultListener listener) {
        super(RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET, listener);
        setSid();
        addCountryOptionalParams();
    }

    /** Sends the JSON body of the viewed items. */
    public void get(String viewItems) {
        addBody(viewItems);
        HttpManager.getInstance().postWithBodyWithoutGson(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/boughttogethers/recentlyView/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        JSONArray array = result instanceof JSONArray ? (JSONArray) result
                : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("items") : null;
        ArrayList<ProductInfo> products = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ProductInfo info = ProductInfo.parseItem(array.optJSONObject(i));
                if (info != null) products.add(info);
            }
        }
        NarrowSearchResult page = new NarrowSearchResult();
        page.productItems = products;
        page.total = String.valueOf(products.size());
        return page;
    }
}
