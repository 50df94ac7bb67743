/*
 * Calls the same second- and third-floor endpoint as CategorySecondThreeFloorZeusRequest but
 * reshapes the filtered result into a VelaOnlineCategoryMenu with a single root category. get()
 * stores the category id and name it was given before sending. parseSuccessResult() later uses
 * them to label the root, so both calls must happen on the same instance and in that order.
 */
package com.zalleren.android.request.category;

import android.util.Log;

import com.zalleren.android.model.Category;
import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusInfoJsonArrayRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;

public class CategoryTemplateOneFiveSevenZeusRequest extends ZeusInfoJsonArrayRequest {
    /**
     * Kept only to label the root category in parseSuccessResult(); the name itself is never sent
     * as a parameter.
     */
    private String category_id;
    private String category_name;

    public CategoryTemplateOneFiveSevenZeusRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_CATEGORY_SECON_THREE_FLOOR_TEMPLATE, requestResultListener);
    }

    public void get(String category_id, String category_name) {
        addRequiredParam("categoryId", category_id);
        this.category_id = category_id;
        this.category_name = category_name;
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaSecondThreeFloors";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        VelaOnlineCategoryMenu mRootCategoryMenu = new VelaOnlineCategoryMenu();
        ArrayList<CategorySecondThreeFloorRequestBean> mBeans = new ArrayList();
        JSONArray categoryArray = (JSONArray) result;
        for (int i = 0; i < categoryArray.length(); i++) {
            CategorySecondThreeFloorRequestBean categorySecondThreeFloorRequestBean = CategorySecondThreeFloorRequestBean.parseData(categoryArray.optJSONObject(i));
            // Items flagged by AppUtil.isNudity are logged and dropped before the tree is built,
            // so they never appear as children.
            if (AppUtil.isNudity(categorySecondThreeFloorRequestBean.category_id)) {
                Log.d("RemoveCount", "CategorySecondThreeFloorZeusRequest------------ category_id = " + categorySecondThreeFloorRequestBean.category_id);
            } else {
                mBeans.add(categorySecondThreeFloorRequestBean);
            }
        }
        Category rootCategory = new Category();
        rootCategory.cid = this.category_id;
        rootCategory.category_name = this.category_name;
        // The root count is the number of kept children, not a product total: 6 array items with 1
        // dropped gives "5".
        rootCategory.count = String.valueOf(mBeans.size());
        for (CategorySecondThreeFloorRequestBean item : mBeans) {
            Category thioWMCat = new Category();
            thioWMCat.cid = item.category_id;
            thioWMCat.category_name = item.category_name;
            // Each child count is that item's product_count turned into a string.
            thioWMCat.count = String.valueOf(item.product_count);
            thioWMCat.category_img = item.category_image_url;
            rootCategory.mChildList.add(thioWMCat);
        }
        mRootCategoryMenu.categoryList.add(rootCategory);
        mRootCategoryMenu.cid = this.category_id;
        return mRootCategoryMenu;
    }
}
