/*
 * Requests the slim banner for one category id, in the language saved under "pref_language". It
 * wraps the reply's "content" string into a SlimBanner. No setSid call is made for this request.
 */
package com.zalleren.android.request.promotion;

import com.zalleren.android.model.SlimBanner;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/** Loads the slim promotion banner of a category; the reply becomes a SlimBanner. */
public class SlimBannerByCatetoryRequest extends ZeusJsonObjectRequest {

    public SlimBannerByCatetoryRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SLIMBANNER_BYCATEGORY_GET, listener);
    }

    public void get(String categoryId) {
        addRequiredParam("cid", categoryId);
        // The language is read from stored preferences at call time, so a changed setting takes
        // effect on the next get.
        addRequiredParam("lang", FileUtil.loadString("pref_language"));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/promotions/slimBanner";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        SlimBanner banner = new SlimBanner();
        // content is null when the key is absent. A reply that is not a JSONObject gives no banner
        // at all, only null.
        banner.content = ((JSONObject) result).optString("content", null);
        return banner;
    }
}
