package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of a supplier's products within a top category, in the given sort order ("6d", "7d",
 * ...). The reply becomes a NarrowSearchResult, as for a category page.
 */
public class SupplierProductsZeusRequest extends ZeusJsonObjectRequest {
    private String mCategoryId;

    public SupplierProductsZeusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_SUPPLIER_PRODUCTS, listener);
    }

    public void get(String topCategoryId, int supplierId, int page, int size, String sort) {
        mCategoryId = topCategoryId;
        addOptionalParam("categoryId", topCategoryId);
        addRequiredParam("supplierId", supplierId);
        addRequiredParam("pageNo", page);
        addRequiredParam("pageSize", size);
        if (!TextUtils.isEmpty(sort)) {
            addRequiredParam("sortedBy", sort);
        }
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/frontSearch/itemList";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        JSONArray items = json.optJSONArray("productDtoList");
        return ItemQueryRequest.parseItems(items != null ? items : json.optJSONArray("items"),
                json.optString("total", json.optString("total_results", null)), mCategoryId);
    }
}
