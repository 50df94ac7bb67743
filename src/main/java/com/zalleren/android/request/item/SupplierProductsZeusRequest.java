/*
 * Requests one page of a seller's products, optionally within one top category, with the period
 * and page settings. The country parameters are added in the constructor. The parser turns each
 * item into a ProductInfo and keeps only those that pass the AppUtil nudity and stock checks. It
 * also sets the total and hasNext from the reply.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of a seller's products, optionally within one of its top categories, ranked by sales
 * over the given period ("7d"); the listener gets a NarrowSearchResult (products and total),
 * without products that must not be shown.
 */
public class SupplierProductsZeusRequest extends ZeusJsonObjectRequest {

    public SupplierProductsZeusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_SUPPLIER_PRODUCTS, listener);
        // Added once at construction, before get adds the query parameters.
        addCountryOptionalParams();
    }

    public void get(String topCategoryId, int supplierId, int pageNo, int pageSize, String period) {
        // A null topCategoryId leaves the parameter out, so the page covers all the seller's
        // categories; an empty string is still sent.
        if (topCategoryId != null) {
            addRequiredParam("topCategoryId", topCategoryId);
        }
        addRequiredParam("supplierId", supplierId);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        addRequiredParam("period", period);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/items/supplier/products";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        NarrowSearchResult narrowSearchResult = new NarrowSearchResult();
        // A reply that is not a JSON object gives an empty result, not null, with total and
        // hasNext left as NarrowSearchResult sets them.
        if (!(result instanceof JSONObject)) {
            return narrowSearchResult;
        }
        JSONObject json = (JSONObject) result;
        JSONArray items = json.optJSONArray("items");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                // Each entry goes to ProductInfo.parseItem via optJSONObject, which passes null
                // for an entry that is not an object.
                ProductInfo item = ProductInfo.parseItem(items.optJSONObject(i));
                // Products that parse to null, are flagged as nudity, or are out of stock or sold
                // out are dropped.
                if (item != null && !AppUtil.isNudityProduct(item) && !AppUtil.isOutofStockOrSoldOut(item)) {
                    narrowSearchResult.productItems.add(item);
                }
            }
        }
        // Without a total field, the total is the number of kept products; if 18 of 20 items pass
        // the filters, it is "18".
        narrowSearchResult.total = json.optString("total", String.valueOf(narrowSearchResult.productItems.size()));
        // hasNext is false when the reply does not provide it.
        narrowSearchResult.hasNext = json.optBoolean("hasNext", false);
        return narrowSearchResult;
    }
}
