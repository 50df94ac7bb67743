/*
 * Requests the level-one floors of a category and converts them into a VelaOnlineCategoryMenu. Its
 * categoryList holds one Category per element_list entry, each with its node_list entries as
 * children. get() records the requested id, which parseSuccessResult() copies onto the menu and
 * parseFailureResult() returns in place of the server result. Before returning, a category that
 * ended up with no children gets one child copied from itself, so each returned category has at
 * least one child.
 */
package com.zalleren.android.request.category;

import com.zalleren.android.model.Category;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VelaSecondCategoryGet extends ZeusJsonObjectRequest {
    /**
     * Set by get() and read by both parse methods, so a parse before get() sees null.
     */
    private String mCid;

    public VelaSecondCategoryGet(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_VELA_ONLINE_CATEGORY_MENU_GET, requestResultListener);
    }

    public void get(String cid) {
        mCid = cid;
        addRequiredParam("categoryId", cid);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaLevelOneFloors";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // result must be a JSONObject. A missing, empty or null element_list yields a menu with an
        // empty categoryList.
        JSONObject mJson = (JSONObject) result;
        ArrayList<Category> mV3SrcollMenu = new ArrayList();
        if (mJson.has("element_list")) {
            JSONArray mJsonCenterArray = mJson.optJSONArray("element_list");
            if (!(mJsonCenterArray == null || mJsonCenterArray.length() <= 0)) {
                for (int i = 0; i < mJsonCenterArray.length(); i++) {
                    // Entries that are not JSON objects are skipped, and missing fields become
                    // empty strings through optString.
                    JSONObject mJsonItem = mJsonCenterArray.optJSONObject(i);
                    if (mJsonItem != null) {
                        Category mSecondCagegory = new Category();
                        mSecondCagegory.cid = mJsonItem.optString("category_id");
                        mSecondCagegory.category_name = mJsonItem.optString("category_name");
                        mSecondCagegory.count = mJsonItem.optString("product_count");
                        // The parent image comes from left_image_url, while the children below
                        // read category_image_url and link_url.
                        mSecondCagegory.category_img = mJsonItem.optString("left_image_url");

                        JSONArray nodeList = mJsonItem.optJSONArray("node_list");
                        if (!(nodeList == null || nodeList.length() <= 0)) {
                            for (int j = 0; j < nodeList.length(); j++) {
                                JSONObject nodeJsonObject = nodeList.optJSONObject(j);
                                if (nodeJsonObject != null) {
                                    Category category = new Category();
                                    category.cid = nodeJsonObject.optString("category_id");
                                    category.category_name = nodeJsonObject.optString("category_name");
                                    category.count = nodeJsonObject.optString("product_count");
                                    category.category_img = nodeJsonObject.optString("category_image_url");
                                    category.link_url = nodeJsonObject.optString("link_url");
                                    mSecondCagegory.mChildList.add(category);
                                }
                            }
                        }
                        mV3SrcollMenu.add(mSecondCagegory);
                    }
                }
            }
        }
        VelaOnlineCategoryMenu mV3SrcollMenus = new VelaOnlineCategoryMenu();
        for (Category item : mV3SrcollMenu) {
            // A parent with no usable node_list gets a single child with its own cid, name and
            // image and a count of "1". For example, an element with an empty node_list becomes a
            // parent with one child pointing back at itself.
            if (item.mChildList.size() <= 0) {
                Category cate = new Category();
                cate.cid = item.cid;
                cate.category_name = item.category_name;
                cate.count = "1";
                cate.category_img = item.category_img;
                item.mChildList.add(cate);
            }
        }
        mV3SrcollMenus.categoryList.addAll(mV3SrcollMenu);
        mV3SrcollMenus.cid = this.mCid;
        return mV3SrcollMenus;
    }

    @Override
    public final Object parseFailureResult(Object result) {
        // The failure path hands back the requested category id, so the failure result identifies
        // which category was asked for.
        return this.mCid;
    }
}
