/*
 * Sends a GET with the category id and country parameters and builds a CategoryTreeBean from the
 * info array. Each object becomes a second-level CategoryTreeItem. When the depth given to get is
 * above 1, the item's "children" objects become its third-level items. The static item mapping is
 * shared with CategoryDataRequest.
 */
package com.zalleren.android.request.category;

import com.zalleren.android.model.CategorySecondThreeFloorRequestBean;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusInfoJsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The subcategories of a category (its second level) and, with depth 2, their own subcategories
 * (the third level), for the product list's category menu.
 */
public class CategoryTreeRequest extends ZeusInfoJsonArrayRequest {

    /**
     * Set by get and read back in parseSuccessResult, which tags the bean with the cid and decides
     * from the depth whether to read children.
     */
    private String mCid;
    private int mDepth;

    public CategoryTreeRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CATEGORIES_TREE_GET, listener);
    }

    public void get(String cid, int depth) {
        mCid = cid;
        mDepth = depth;
        addRequiredParam("categoryId", cid);
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/VelaSecondThreeFloors";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        CategoryTreeBean bean = new CategoryTreeBean();
        bean.cid = mCid;
        // A non-array reply gives an empty bean that still carries the cid.
        JSONArray children = result instanceof JSONArray ? (JSONArray) result : new JSONArray();
        for (int i = 0; i < children.length(); i++) {
            JSONObject child = children.optJSONObject(i);
            if (child == null) continue;
            CategoryTreeItem second = item(child);
            JSONArray grandChildren = child.optJSONArray("children");
            // With a depth of 1 or less, the grandchildren are skipped and mThirdMenuList gets
            // nothing from this loop. With depth 2, an entry whose children are [x, y] gets two
            // third-level items.
            for (int k = 0; mDepth > 1 && grandChildren != null && k < grandChildren.length(); k++) {
                JSONObject grandChild = grandChildren.optJSONObject(k);
                if (grandChild != null) second.mThirdMenuList.add(item(grandChild));
            }
            bean.mSecondMenuList.add(second);
        }
        return bean;
    }

    /**
     * Missing strings read as "", except display_text, which falls back to category_name:
     * {"category_name":"Dresses"} gives display text "Dresses". The icon comes from
     * category_image_url and the count, as text, from product_count.
     */
    static CategoryTreeItem item(JSONObject json) {
        CategoryTreeItem item = new CategoryTreeItem();
        item.cid = json.optString("category_id", "");
        item.category_name = json.optString("category_name", "");
        item.display_text = json.optString("display_text", item.category_name);
        item.category_icon = json.optString("category_image_url", "");
        item.category_count = json.optString("product_count", "");
        item.category_default_images = CategorySecondThreeFloorRequestBean.strings(json.optJSONArray("category_default_images"));
        return item;
    }
}
