/*
 * Fetches the chain of categories leading to one category id and turns it into a list of
 * CategoryPath entries. get() stores the id, adds it and the device language as parameters and
 * hands the request to HttpManager. getRequestMethod() later builds the path from that stored id,
 * so get() has to come first. parseRequestResult() pulls the categories_path array out of the
 * response, and parseSuccessResult() maps that array to the list.
 */
package com.zalleren.android.request.category;

import com.zalleren.android.model.CategoryPath;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResult;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ParcelStringHelper;

public class CategoriesPathRequest extends ZeusJsonObjectRequest {
    /**
     * Set only by get() and null until then; getRequestMethod() reads it.
     */
    private String mRequestId;

    public CategoriesPathRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_CATEGORIES_PATH_GET, requestResultListener);
    }

    public void get(String requestId) {
        mRequestId = requestId;
        addRequiredParam("categoryId", requestId);
        // The language comes from the device default locale at call time, for example "en".
        addRequiredParam("language", Locale.getDefault().getLanguage());
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return ParcelStringHelper.appendTwoStrings(new StringBuilder("/categories/"), mRequestId, "/path");
    }

    @Override
    public final RequestResult parseRequestResult(JSONObject response) {
        RequestResult requestResult;
        try {
            requestResult = new RequestResult();
            requestResult.code = response.optInt("code");
            requestResult.result = response.optString("result");
            if ("success".equals(requestResult.result)) {
                // getJSONObject and getJSONArray throw when info or categories_path is missing,
                // which lands in the catch and discards the code and result read above.
                requestResult.info = response.getJSONObject("info").getJSONArray("categories_path");
            } else {
                requestResult.errorMsg = response.optString("error_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse failure a fresh RequestResult is returned, carrying none of the fields
            // read from the response.
            requestResult = new RequestResult();
        }
        return requestResult;
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (result == null) {
            return null;
        }
        ArrayList<CategoryPath> categoryPathArrayList = new ArrayList();
        try {
            JSONArray categoriesPath = (JSONArray) result;
            for (int i = 0; i < categoriesPath.length(); i++) {
                JSONObject category_info = (JSONObject) categoriesPath.get(i);
                if (category_info != null) {
                    CategoryPath categoryPath = new CategoryPath();
                    categoryPath.categories_id = category_info.getString("categories_id");
                    categoryPath.categories_name = category_info.getString("categories_name");
                    categoryPathArrayList.add(categoryPath);
                }
            }
        } catch (Exception e) {
            // A failure here, such as a missing categories_id or categories_name, ends the loop,
            // and the entries parsed before it are still returned.
            e.printStackTrace();
        }
        return categoryPathArrayList;
    }
}
