/*
 * Requests the rewards of a promotion campaign, sending the campaign key, the currency saved under
 * pref_currency and, when available, the session key. The parsed result is only the reply's status
 * integer.
 */
package com.zalleren.android.request.reward;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

public class RewardGetRequest extends ZeusJsonObjectRequest {

    public RewardGetRequest(RequestResultListener mListener) {
        super(RequestType.TYPE_GET_REWARD, mListener);
    }

    public void get(String campaignKey) {

        addRequiredParam("campaign_key", campaignKey);
        addRequiredParam("user_currency", FileUtil.loadString("pref_currency"));

        final String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        if (!TextUtils.isEmpty(sessionKey)) {
            addRequiredParam("sessionkey", sessionKey);
        }

        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/rewardcredits/promotion/getRewards";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {
        try {
            // Returns the status as a boxed Integer, 0 when the key is absent; null when the reply
            // is null or not a JSONObject, since the failed cast is caught below.
            final JSONObject result = (JSONObject) pResult;
            if (result != null)
                return result.optInt("status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
