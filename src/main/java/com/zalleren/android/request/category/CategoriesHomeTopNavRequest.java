/*
 * Sends a parameterless GET for the home top navigation. It turns the info array into one
 * ZeusTopNavCatsItem, adding a HomeTopNavData for each category object in reply order.
 */
package com.zalleren.android.request.category;

import com.zalleren.android.model.HomeTopNavData;
import com.zalleren.android.model.ZeusTopNavCatsItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusInfoJsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/** The home screen's top navigation: the top-level categories, each with its name and icon. */
public class CategoriesHomeTopNavRequest extends ZeusInfoJsonArrayRequest {
    public CategoriesHomeTopNavRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_CATEGORIES_HOME_TOPNAV_GET, requestResultListener);
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaHomePageCategories";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // The categories come as one flat list (the classic strip); new_categories stays null.
        ZeusTopNavCatsItem item = new ZeusTopNavCatsItem();
        item.new_categories = null;
        // The cast rests on ZeusInfoJsonArrayRequest, whose parseRequestResult replaces any info
        // that is not an array with an empty one.
        JSONArray array = (JSONArray) result;
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            HomeTopNavData data = new HomeTopNavData();
            // An entry without "cid" gets a null category id.
            data.categoryId = json.optString("cid", null);
            // Name and icon each fall back to a second key. An entry with only
            // "category_name":"Shoes" gets the name "Shoes", and with neither key the value is "".
            data.categoryName = json.optString("display_text", json.optString("category_name"));
            data.categoryIcon = json.optString("category_icon", json.optString("image_url"));
            item.categories.add(data);
        }
        return item;
    }
}
