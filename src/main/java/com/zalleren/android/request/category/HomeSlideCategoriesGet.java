/*
 * Requests the home page category list for the user's country but only caches the raw answer
 * instead of building a tree. get() picks the country and sends the request through HttpManager.
 * parseSuccessResult() stores a non-empty JSON array under home_categories_cache and returns a
 * root bean whose cid, display_text and category_name are all empty strings.
 */
package com.zalleren.android.request.category;

import android.text.TextUtils;

import com.zalleren.android.model.Country;
import com.zalleren.android.model.VelaHomeCategoryTreeBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusInfoJsonArrayRequest;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;

public class HomeSlideCategoriesGet extends ZeusInfoJsonArrayRequest {
    public HomeSlideCategoriesGet(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_HOMESLIDECATEGORIES_GET, requestResultListener);
    }

    public void get(String from, int is_show_horizontal_bar_1) {
        addRequiredParam("feature_category_header", true);
        String countryCode = FileUtil.loadString("pref_country");
        // Falls back to USA when no country is saved, when the saved code has no map entry, or
        // when that country lacks either ISO code. Only the three-letter code is sent, but the
        // two-letter one must also be present.
        if (TextUtils.isEmpty(countryCode)) {
            addRequiredParam("country", "USA");
        } else {
            Country country = (Country) AppConfigUtil.getInstance().getCountryMap().get(countryCode);
            if (country == null || TextUtils.isEmpty(country.country_iso_code_2) || TextUtils.isEmpty(country.country_iso_code_3)) {
                addRequiredParam("country", "USA");
            } else {
                addRequiredParam("country", country.country_iso_code_3);
            }
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaHomePageCategories";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        VelaHomeCategoryTreeBean mRootCategoryMenu = new VelaHomeCategoryTreeBean();
        try {
            JSONArray mJson = (JSONArray) result;
            mRootCategoryMenu.cid = "";
            mRootCategoryMenu.display_text = "";
            mRootCategoryMenu.category_name = "";
            // An empty array leaves any earlier cached value untouched.
            if (mJson.length() > 0) {
                FileUtil.saveString("home_categories_cache", mJson.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRootCategoryMenu;
    }
}
