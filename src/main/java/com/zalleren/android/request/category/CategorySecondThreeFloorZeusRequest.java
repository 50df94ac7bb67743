/*
 * Requests the second- and third-level categories under one category id and returns them as a list
 * of CategorySecondThreeFloorRequestBean, leaving out those that AppUtil.isNudity flags. Each get
 * overload adds categoryId, an optional brandId or supplierId and the country parameters, then
 * hands the request to HttpManager at once. setTags only adds a parameter and sends nothing, so it
 * must come before a get call for the tag to go with that request.
 */
package com.zalleren.android.request.category;

import android.util.Log;

import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusInfoJsonArrayRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;

public class CategorySecondThreeFloorZeusRequest extends ZeusInfoJsonArrayRequest {
    public CategorySecondThreeFloorZeusRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_CATEGORY_SECOND_THREE_FLOOR, requestResultListener);
    }

    public void get(String categoryId) {
        addRequiredParam("categoryId", categoryId);
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    public void setTags(String tags) {
        addRequiredParam("tags", tags);
    }

    public void get(String categoryId, int brandId) {
        addRequiredParam("categoryId", categoryId);
        // -1 means no brand filter, so the parameter is left out entirely rather than sent as -1.
        if (brandId != -1) {
            addRequiredParam("brandId", brandId);
        }
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    /**
     * Parameter order tells this overload apart from get(String, int): here the int comes first
     * and is a supplier id, not a brand id.
     */
    public void get(int supplierId, String categorId) {
        addRequiredParam("categoryId", categorId);
        if (supplierId != -1) {
            addRequiredParam("supplierId", supplierId);
        }
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    /**
     * Either id may be -1 to omit it; for example brandId 12 with supplierId -1 sends only
     * categoryId and brandId besides the country parameters.
     */
    public void get(String categoryId, int brandId, int supplierId) {
        addRequiredParam("categoryId", categoryId);
        if (brandId != -1) {
            addRequiredParam("brandId", brandId);
        }
        if (supplierId != -1) {
            addRequiredParam("supplierId", supplierId);
        }
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaSecondThreeFloors";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        ArrayList<CategorySecondThreeFloorRequestBean> mBeans = new ArrayList();
        // result must be a JSONArray. The output keeps the array order, minus filtered items.
        JSONArray categoryArray = (JSONArray) result;
        for (int i = 0; i < categoryArray.length(); i++) {
            CategorySecondThreeFloorRequestBean categorySecondThreeFloorRequestBean = CategorySecondThreeFloorRequestBean.parseData(categoryArray.optJSONObject(i));
            // Flagged items are only logged under the RemoveCount tag and never added, so the
            // returned list can be shorter than the array.
            if (AppUtil.isNudity(categorySecondThreeFloorRequestBean.category_id)) {
                Log.d("RemoveCount", "CategorySecondThreeFloorZeusRequest------------ category_id = " + categorySecondThreeFloorRequestBean.category_id);
            } else {
                mBeans.add(categorySecondThreeFloorRequestBean);
            }
        }
        return mBeans;
    }
}
