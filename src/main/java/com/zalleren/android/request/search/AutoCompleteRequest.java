/*
 * Fetches search completions for a typed keyword with a GET that sends no session key or sid, and
 * collects the suggestion words of the reply into an AutoCompleteResult in the order they arrive.
 */
package com.zalleren.android.request.search;

import com.zalleren.android.model.AutoCompleteResult;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/** Search words that complete what was typed (the related-query suggestions), in the order the shop ranks them. */
public class AutoCompleteRequest extends ZeusJsonObjectRequest {

    public AutoCompleteRequest(RequestResultListener listener) {
        super(RequestType.TYPE_KEYWORDS_AUTOCOMPLETE_GET, listener);
    }

    public void get(String keyword) {
        addRequiredParam("keyword", keyword);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/bi/recommend/relatedQuery";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        AutoCompleteResult result = new AutoCompleteResult();
        JSONArray keywords = pResult instanceof JSONObject ? ((JSONObject) pResult).optJSONArray("keywords") : null;
        for (int i = 0; keywords != null && i < keywords.length(); i++) {
            Object item = keywords.opt(i);
            // Each suggestion may be an object with a keyword field or a bare value. A bare value
            // is turned into text with String.valueOf, and an object without keyword gives an
            // empty string.
            String word = item instanceof JSONObject ? ((JSONObject) item).optString("keyword") : String.valueOf(item);
            // Empty words are dropped, so a reply like ["shoe", {"keyword": ""}] yields just shoe.
            if (!word.isEmpty()) result.resultList.add(word);
        }
        return result;
    }
}
