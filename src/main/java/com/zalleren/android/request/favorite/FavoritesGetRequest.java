/*
 * Fetches one page of favorites and turns it into a NarrowSearchResult. get() adds the paging and
 * optional parameters and sends. parseSuccessResult then parses productInfo item by item and
 * copies total.
 */
package com.zalleren.android.request.favorite;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the user's favorites ("vela.user.favorites.get"); the listener gets a
 * NarrowSearchResult with the products and the total count.
 */
public class FavoritesGetRequest extends VelaJsonObjectRequest {
    public FavoritesGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_FAVORITES_GET, listener);
        setSid();
    }

    public void get(int pageNo, int pageSize, String fields, boolean withPrice) {
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        // fields and with_price go as optional parameters, while page_no and page_size are always
        // sent.
        addOptionalParam("fields", fields);
        addOptionalParam("with_price", withPrice);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.favorites.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        NarrowSearchResult favorites = new NarrowSearchResult();
        // A non-object reply still gives an empty NarrowSearchResult, never null.
        if (!(result instanceof JSONObject)) {
            return favorites;
        }
        JSONObject json = (JSONObject) result;
        JSONArray items = json.optJSONArray("productInfo");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                ProductInfo info = ProductInfo.parseItem(items.optJSONObject(i));
                // Entries for which ProductInfo.parseItem returns null are skipped, so
                // productItems can be shorter than the array.
                if (info != null) {
                    favorites.productItems.add(info);
                }
            }
        }
        // total stays a string, and a missing key gives an empty string from optString.
        favorites.total = json.optString("total");
        return favorites;
    }
}
