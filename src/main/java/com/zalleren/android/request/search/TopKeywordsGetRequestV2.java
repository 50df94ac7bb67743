/*
 * Fetches recommended top search keywords for a category id and shares the outcome through static
 * state rather than through the return value. addDefaultParams puts category_id on the request,
 * and get sends it. parseSuccessResult either saves the raw array to the prefer_search_keywords_v2
 * preference when the id is "0", or rebuilds the static list. It always returns null, so callers
 * read the list or the preference after the callback.
 */
package com.zalleren.android.request.search;

import android.text.TextUtils;

import com.zalleren.android.model.TopKeySearch;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopKeywordsGetRequestV2 extends ZeusJsonObjectRequest {

    /**
     * Static, so every instance and caller shares one list; it is cleared on a null, empty or
     * failed reply.
     */
    public static final ArrayList<TopKeySearch> mSearchKeywordListV2 = new ArrayList<>();
    private String category_id;

    public TopKeywordsGetRequestV2() {
        super(RequestType.TYPE_TOP_KEYWORDS_GET);
        // 当 id 为 0 时，取默认推荐词条
        category_id = "0";
    }

    @Override
    public final void addDefaultParams() {
        super.addDefaultParams();
        // Placed among the default parameters, so category_id goes out without get adding it.
        addRequiredParam("category_id", category_id);
    }

    public void get() {

        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/topKeywords/recommend";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        if (pResult == null) {
            mSearchKeywordListV2.clear();
            return null;
        } else {

            final JSONArray result = (JSONArray) pResult;
            if (result.length() == 0) {
                mSearchKeywordListV2.clear();
                return null;
            }

            // For the default id the list is left as it is; the array's string form is stored for
            // later readers to parse.
            if (TextUtils.equals(category_id, "0")) {
                FileUtil.saveString("prefer_search_keywords_v2", result.toString());
            } else {
                mSearchKeywordListV2.clear();
                try {
                    // Copies the array by reparsing its string form, then maps each object's
                    // keywords, markRed and source; a non-object element ends the loop and keeps
                    // the items added so far.
                    final JSONArray array = new JSONArray(result.toString());
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        final TopKeySearch topKeySearchBean = new TopKeySearch();
                        final JSONObject topObject = array.getJSONObject(i);
                        topKeySearchBean.keywords = topObject.optString("keywords");
                        topKeySearchBean.markRed = topObject.optBoolean("markRed");
                        topKeySearchBean.source = topObject.optString("source");
                        mSearchKeywordListV2.add(topKeySearchBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public final Object parseFailureResult(Object pOriginalResult) {
        if (TextUtils.equals(category_id, "0")) {
            // For the default id, writes null in place of the previously stored keyword array.
            FileUtil.saveString("prefer_search_keywords_v2", null);
        }
        mSearchKeywordListV2.clear();
        return pOriginalResult;
    }
}
