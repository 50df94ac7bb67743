/*
 * Requests the invite-friends offer in the saved currency and copies the reply's fields into an
 * InviteRewardsResult by hand. get() means get(false); the refresh flag, sid and session key are
 * added just before HttpManager sends the GET.
 */
package com.zalleren.android.request.reward;

import com.zalleren.android.model.InviteRewardsResult;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/**
 * Loads the invite-friends offer: whether it is open, the rewards a friend's sign-up and first
 * order bring, and the link to share. get(true) asks for a fresh link.
 */
public class GetInviteRewardsInfoRequest extends ZeusJsonObjectRequest {

    public GetInviteRewardsInfoRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ZUES_GET_INVITE_REWARDS_INFO, listener);
    }

    public void get() {
        get(false);
    }

    public void get(boolean refreshShareUrl) {
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        addOptionalParam("refresh", refreshShareUrl);
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/rewardcredits/invite/info";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object gives the listener null, so the listener must cope
        // with a missing result.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        InviteRewardsResult info = new InviteRewardsResult();
        info.mOpenInviteFriends = json.optBoolean("openInviteFriends");
        // Missing amounts read as 0 and a missing openInviteFriends reads as false, because optInt
        // and optBoolean fall back to those defaults.
        info.mOldCustomerRewardsAmountByRegister = json.optInt("oldCustomerRewardsAmountByRegister");
        info.mOldCustomerRewardsAmountByFirstOrder = json.optInt("oldCustomerRewardsAmountByFirstOrder");
        // A missing shareUrl stays null rather than becoming an empty string, because of the
        // explicit null fallback.
        info.mShareUrl = json.optString("shareUrl", null);
        return info;
    }
}
