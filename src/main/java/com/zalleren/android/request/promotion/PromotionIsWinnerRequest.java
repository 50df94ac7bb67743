/*
 * Asks whether a promotion rule has a winner. get sends the promotion id, rule id and a session
 * key as optional GET parameters. parseSuccessResult returns the integer "result" field from the
 * reply.
 */
package com.zalleren.android.request.promotion;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

public class PromotionIsWinnerRequest extends ZeusJsonObjectRequest {

    public static final String URL_FMT = "http://%s/api/v1";

    public PromotionIsWinnerRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_PROMOTION_ISWINNER, requestResultListener);
    }

    @Override
    public String getRequestMethod() {
        return "/promotions/iswinner";
    }

    public void get(String promotionId, int ruleId) {
        // The session key comes from AppUtil.handleSessionKey, called with null, 0 and an empty
        // string.
        String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        addOptionalParam("pid", promotionId);
        addOptionalParam("ruleId", ruleId);
        addOptionalParam("sessionkey", sessionKey);
        HttpManager.getInstance().get(this);
    }

    @Override
    public Object parseSuccessResult(Object jsonData) {
        JSONObject json = (JSONObject) jsonData;
        // optInt yields 0 when "result" is missing or not numeric, and the value is returned boxed
        // as an Integer.
        return json.optInt("result");
    }
}
