/*
 * Fetches the deal categories under a deals category, sending the category id and the stored
 * language. It maps each reply entry to a ValuesBean in a DealsSalesCategoryModel. The parser
 * accepts either an object holding NavCategories or a bare array.
 */
package com.zalleren.android.request.flashSales.newRequest;

import com.zalleren.android.entity.deals.DealsSalesCategoryModel;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Loads the deal categories under a deals category; the reply becomes a DealsSalesCategoryModel. */
public class NewSalesProductCategoryRequest extends ZeusJsonObjectRequest {

    public NewSalesProductCategoryRequest(RequestResultListener listener) {
        super(RequestType.TYPE_FLASHSALE_MENU_GET, listener);
    }

    public void get(String categoryId) {
        addRequiredParam("cid", categoryId);
        addRequiredParam("lang", FileUtil.loadString("pref_language"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/flashsale/categories";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // Both shapes work: {"NavCategories":[...]} and a bare [...] array. Any other reply leaves
        // array null, so the loop adds nothing.
        JSONArray array = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("NavCategories")
                : result instanceof JSONArray ? (JSONArray) result : null;
        DealsSalesCategoryModel model = new DealsSalesCategoryModel();
        // NavCategories is always set, so callers get an empty list rather than null when nothing
        // was parsed.
        model.NavCategories = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);
            // Entries that are not objects are skipped instead of producing empty beans.
            if (c == null) continue;
            DealsSalesCategoryModel.ValuesBean bean = new DealsSalesCategoryModel.ValuesBean();
            // optLong gives 0 when categoryId is missing or not numeric. The null fallback on the
            // next line leaves categoryName null when it is absent.
            bean.categoryId = c.optLong("categoryId");
            bean.categoryName = c.optString("categoryName", null);
            model.NavCategories.add(bean);
        }
        return model;
    }
}
