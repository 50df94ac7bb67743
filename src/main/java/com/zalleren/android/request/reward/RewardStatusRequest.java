/*
 * Checks the claim status of the device's app reward with a GET carrying the device id, the sid
 * and the optional session key, and reduces the reply to one integer.
 */
package com.zalleren.android.request.reward;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

/**
 * Asks whether this device's app reward can still be claimed; the reply becomes the integer
 * status (0: not claimed yet).
 */
public class RewardStatusRequest extends ZeusJsonObjectRequest {

    public RewardStatusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_APPREWARD_REWARD_STATUS, listener);
    }

    public void get(String deviceId) {
        addRequiredParam("device_id", deviceId);
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/rewardcredits/appReward/status";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object and an object without status both give -1, which stays
        // distinct from the 0 of an unclaimed reward.
        return result instanceof JSONObject ? ((JSONObject) result).optInt("status", -1) : -1;
    }
}
