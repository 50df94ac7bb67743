/*
 * Requests one page of new products for a category and date range and parses the reply into one of
 * two shapes. get stores imagesOnly and the category id in fields that parseSuccessResult reads
 * later, so parsing depends on get having run on the same instance. In images-only mode the result
 * is a list of strings. Otherwise it is a NarrowSearchResult whose productItems hold the category
 * entries from "categories" first and then the parsed products, with total and has_next copied
 * over.
 */
package com.zalleren.android.request;

import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * New products of a category (0 = all) added between two dates, page by page. With categories,
 * page 1 starts with the subcategories that have new products (ProductInfo entries with
 * mCategoryId, mCategoryName and up to three images); with imagesOnly, the reply is the category
 * id followed by the image urls of its newest products.
 */
public class GetNewProductsRequest extends VelaJsonObjectRequest {

    /**
     * Set by get and read by parseSuccessResult to choose between the image list and the full
     * result.
     */
    private boolean mImagesOnly;
    private int mCategoryId;

    public GetNewProductsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_GET_NEW_PRODUCTS, listener);
    }

    public void get(boolean withCategories, boolean imagesOnly, int categoryId, String startDate,
                    String endDate, int pageNo, int pageSize) {
        mImagesOnly = imagesOnly;
        // Kept so the images-only reply can start with this id, since the reply itself is not read
        // for it.
        mCategoryId = categoryId;
        addRequiredParam("cid", categoryId);
        addRequiredParam("start_date", startDate);
        addRequiredParam("end_date", endDate);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        // Categories are only asked for on the first page. For example, pageNo 2 sends false even
        // when withCategories is true.
        addRequiredParam("with_categories", withCategories && pageNo == 1);
        addCountryOptionalParams();
        setSid();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.items.newproducts.get";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        // A reply that is not an object is parsed as an empty object, so the result is an empty
        // list or empty NarrowSearchResult rather than null.
        JSONObject json = pResult instanceof JSONObject ? (JSONObject) pResult : new JSONObject();
        JSONArray products = json.optJSONArray("products");
        if (mImagesOnly) {
            ArrayList<String> images = new ArrayList<>();
            images.add(String.valueOf(mCategoryId));
            // Stops at four entries, the category id plus at most three urls. A product without an
            // item_img is skipped and does not count toward the limit.
            for (int i = 0; products != null && i < products.length() && images.size() < 4; i++) {
                JSONObject product = products.optJSONObject(i);
                String url = product == null ? "" : product.optString("item_img", "");
                if (!url.isEmpty()) images.add(url);
            }
            return images;
        }
        NarrowSearchResult result = new NarrowSearchResult();
        JSONArray categories = json.optJSONArray("categories");
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            if (category == null) continue;
            ProductInfo entry = new ProductInfo();
            entry.mCategoryId = category.optInt("category_id");
            entry.mCategoryName = category.optString("category_name", "");
            JSONArray images = category.optJSONArray("images");
            // Every slot of mCategoryImage is filled. When fewer images are given, the last one
            // repeats: images [a, b] over three slots give a, b, b.
            for (int k = 0; k < entry.mCategoryImage.length; k++) {
                // "0" asks for the images in a follow-up request.
                entry.mCategoryImage[k] = images != null && images.length() > 0 ? images.optString(Math.min(k, images.length() - 1)) : "0";
            }
            // Categories whose category_id is missing or 0 are dropped, because optInt returns 0
            // for both.
            if (entry.mCategoryId != 0) result.productItems.add(entry);
        }
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            if (product != null) result.productItems.add(ProductInfo.parseItem(product));
        }
        // total is kept as the server's text and hasNext is false when the flag is missing.
        result.total = json.optString("total");
        result.hasNext = json.optBoolean("has_next");
        return result;
    }
}
