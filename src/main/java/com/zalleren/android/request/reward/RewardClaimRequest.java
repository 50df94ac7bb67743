/*
 * Posts a claim for the device's app reward. post adds the device id, the sid and the optional
 * session key, then sends the request through HttpManager's POST path.
 */
package com.zalleren.android.request.reward;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/** Claims this device's app reward for the signed-in user. */
public class RewardClaimRequest extends ZeusJsonObjectRequest {

    public RewardClaimRequest(RequestResultListener listener) {
        super(RequestType.TYPE_APPREWARD_CLAIM, listener);
    }

    public void post(String deviceId) {
        addRequiredParam("device_id", deviceId);
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        // The status check uses GET, but the claim goes out as a POST.
        HttpManager.getInstance().post(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/rewardcredits/appReward/claim";
    }
}
