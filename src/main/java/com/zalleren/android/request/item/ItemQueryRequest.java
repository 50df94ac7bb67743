package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the products of a category, a brand or a search, in the chosen sort order (sort
 * codes such as "6d" popular, "7d" sales, "4a"/"4d" price, "5d" new). The reply becomes a
 * NarrowSearchResult.
 */
public class ItemQueryRequest extends ZeusJsonObjectRequest {
    private String mCategoryId;

    public ItemQueryRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_GET, listener);
    }

    /** Only products carrying these tags (comma separated ids). */
    public void setTag(String tagIds) {
        addOptionalParam("tagIds", tagIds);
    }

    /** Only products of this brand. */
    public void setBrandId(int brandId) {
        addRequiredParam("brandId", brandId);
    }

    /** A category page in the given sort order. */
    public void get(String categoryId, int page, int size, String sort, String fields) {
        mCategoryId = categoryId;
        addRequiredParam("categoryId", categoryId);
        addOptionalParam("fields", fields);
        send(page, size, sort);
    }

    /** A page of a brand's products. */
    public void get(int brandId, int page, int size) {
        setBrandId(brandId);
        send(page, size, null);
    }

    /** A page of the best-selling products of a category unless another sort is chosen. */
    public void getHotSelection(String categoryId, int page, int size, String sort) {
        mCategoryId = categoryId;
        addRequiredParam("categoryId", categoryId);
        send(page, size, TextUtils.isEmpty(sort) ? "7d" : sort);
    }

    /** A page of a search for query, limited to the price range when one is given. */
    public void query(String query, String fromType, int page, int size, String minPrice, String maxPrice,
                      String sort, String fields) {
        addRequiredParam("keyword", query);
        addOptionalParam("fromType", fromType);
        if (!TextUtils.isEmpty(minPrice)) {
            addRequiredParam("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            addRequiredParam("maxPrice", maxPrice);
        }
        addOptionalParam("fields", fields);
        send(page, size, sort);
    }

    private void send(int page, int size, String sort) {
        addRequiredParam("pageNo", page);
        addRequiredParam("pageSize", size);
        if (!TextUtils.isEmpty(sort)) {
            addRequiredParam("sortedBy", sort);
        }
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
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
        return parseItems(items != null ? items : json.optJSONArray("items"),
                json.optString("total", json.optString("total_results", null)), mCategoryId);
    }

    /**
     * The products of items as a NarrowSearchResult with the given total (the item count when
     * null). Items without a category get categoryId; countOfClearance counts the clearance ones.
     */
    public static NarrowSearchResult parseItems(JSONArray items, String total, String categoryId) {
        NarrowSearchResult out = new NarrowSearchResult();
        int clearance = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            ProductInfo product = ProductInfo.parseItem(item);
            if (TextUtils.isEmpty(product.cid)) {
                product.cid = categoryId;
            }
            if (item.optBoolean("isClearance", item.optBoolean("is_clearance"))) {
                clearance++;
            }
            out.productItems.add(product);
        }
        out.total = total != null ? total : String.valueOf(out.productItems.size());
        out.countOfClearance = clearance;
        return out;
    }
}
