/*
 * Loads the recommendation profile by POST with the session key. parseSuccessResult hands the
 * birthday and gender to UpdateUserRecommendProfile.keep, which stores only the values that are
 * set. The raw answer is then passed on to the listener.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

/**
 * The birthday and gender the user gave for recommendations ("/users/recommendProfile/get"):
 * info is {"birthday":"yyyy-MM-dd","gender":"male|female"}; both are kept (pref_birthday,
 * pref_gender) when present.
 */
public class LoadUserRecommendProfile extends ZeusJsonObjectRequest {
    public LoadUserRecommendProfile(RequestResultListener listener) {
        super(RequestType.TYPE_PROFILE_RECOMMEND_GET, listener);
    }

    public void post() {
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/recommendProfile/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (result instanceof JSONObject) {
            // optString gives "" for a missing field, and keep skips empty values and the literal
            // "null", so a missing field never overwrites what is stored. A gender such as "male"
            // is stored as "Male" because it starts with "m"; any other value is stored as
            // "Female".
            UpdateUserRecommendProfile.keep(((JSONObject) result).optString("birthday"),
                    ((JSONObject) result).optString("gender"));
        }
        return result;
    }
}
