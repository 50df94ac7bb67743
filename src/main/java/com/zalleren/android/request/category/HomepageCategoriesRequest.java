/*
 * Requests the home page categories for the user's country and turns each top-level JSON object
 * into a category tree. Country selection matches HomeSlideCategoriesGet: the saved country's
 * three-letter ISO code, or USA when nothing usable is saved. parseSuccessResult() builds a root
 * VelaHomeCategoryTreeBean with an empty cid, display_text and category_name. It then adds one
 * parsed subtree per array element to its mSecondMenuList, in array order.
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
import org.json.JSONObject;

public class HomepageCategoriesRequest extends ZeusInfoJsonArrayRequest {
    public HomepageCategoriesRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_VELAHOMEPAGECATEGORIES_GET, requestResultListener);
    }

    public void get(String from, int is_show_horizontal_bar_1) {
        addRequiredParam("feature_category_header", true);
        String countryCode = FileUtil.loadString("pref_country");
        if (TextUtils.isEmpty(countryCode)) {
            addRequiredParam("country", "USA");
        } else {
            Country country = (Country) AppConfigUtil.getInstance().getCountryMap().get(countryCode);
            // Both ISO codes must be non-empty for the saved country to be used, although only
            // country_iso_code_3 is sent.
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
        VelaHomeCategoryTreeBean tempVelaHomeCategoryTreeBean = new VelaHomeCategoryTreeBean();
        try {
            JSONArray mJson = (JSONArray) result;
            tempVelaHomeCategoryTreeBean.cid = "";
            tempVelaHomeCategoryTreeBean.display_text = "";
            tempVelaHomeCategoryTreeBean.category_name = "";
            int len = mJson.length();
            for (int i = 0; i < len; i++) {
                JSONObject item = (JSONObject) mJson.get(i);
                // The root bean's own parseCategoryTree builds each subtree. If an element is not
                // a JSONObject or parsing throws, the loop stops and the root keeps the subtrees
                // added before that element.
                tempVelaHomeCategoryTreeBean.mSecondMenuList.add(tempVelaHomeCategoryTreeBean.parseCategoryTree(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempVelaHomeCategoryTreeBean;
    }
}
