package com.zalleren.android.request.search;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the shop's top search keywords and keeps them comma-joined under
 * "pref_search_keywords", where SearchManager reads them.
 */
public class TopKeywordsGetRequest extends ZeusJsonObjectRequest {

    public TopKeywordsGetRequest() {
        super(RequestType.TYPE_TOP_KEYWORDS_GET);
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
        if (!(pResult instanceof JSONArray)) {
            return null;
        }
        JSONArray result = (JSONArray) pResult;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < result.length(); i++) {
            Object item = result.opt(i);
            String word = item instanceof JSONObject ? ((JSONObject) item).optString("keywords") : String.valueOf(item);
            // Commas separate the stored words, so a word holding one is left out.
            if (word.isEmpty() || word.contains(",")) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(word);
        }
        FileUtil.saveString("pref_search_keywords", sb.toString());
        return null;
    }
}
