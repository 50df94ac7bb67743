/*
 * Requests a category's path by putting the category id into the URL path itself. The reply's
 * "categories_path" array is read back to front into a CategoryMenuListBean, using the field
 * mapping CategoryTreeRequest.item shares.
 */
package com.zalleren.android.request.category;

import com.zalleren.android.model.CategoryMenuListBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One category's data: the category first, then the categories above it up to the top, as the
 * category path gives them.
 */
public class CategoryDataRequest extends ZeusJsonObjectRequest {

    private String mCid = "";

    public CategoryDataRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CATEGORY_MENU_GET, listener);
    }

    /** fields names the data wanted ("category_name"). */
    public void get(String cid, String fields) {
        // A null id becomes "", so the method reads "/categories//path" rather than containing
        // "null". mCid has to be set before sending, since getRequestMethod builds the path from
        // it.
        mCid = cid == null ? "" : cid;
        addOptionalParam("fields", fields);
        addCountryOptionalParams();
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/categories/" + mCid + "/path";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        CategoryMenuListBean bean = new CategoryMenuListBean();
        JSONArray path = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("categories_path") : null;
        // The walk runs from the last entry to the first: a path [A, B, C] gives mMenuList [C, B,
        // A]. A missing array starts i at -1, so the bean stays empty.
        for (int i = path == null ? -1 : path.length() - 1; i >= 0; i--) {
            JSONObject node = path.optJSONObject(i);
            if (node != null) bean.mMenuList.add(CategoryTreeRequest.item(node));
        }
        return bean;
    }
}
