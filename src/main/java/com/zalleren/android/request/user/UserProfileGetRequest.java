/*
 * Fetches the profile with a GET carrying a session key, either the one from
 * AppUtil.handleSessionKey or one passed in, and builds a User with User.parseJsonObject. Before
 * returning the User, it stores the user's id and e-mail in the settings when they are present.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.model.User;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/**
 * The signed-in user's profile ("vela.user.profile.get"); the listener gets a User, and its id
 * and e-mail are kept (pref_user_id, pref_email).
 */
public class UserProfileGetRequest extends VelaJsonObjectRequest {
    public UserProfileGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_PROFILE_GET, listener);
        setSid();
    }

    public void get() {
        get(AppUtil.handleSessionKey(null, 0, null));
    }

    public void get(String sessionKey) {
        addRequiredParam("sessionkey", sessionKey);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.profile.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An answer that is not an object, or one parseJsonObject turns into null, gives the
        // listener null, and nothing is stored.
        User user = result instanceof JSONObject ? User.parseJsonObject((JSONObject) result) : null;
        if (user != null) {
            try {
                // user_id is a string. A value like "42" is stored as 42, but "12a" throws
                // NumberFormatException, which is swallowed. pref_user_id then keeps its old value
                // and the e-mail is still saved.
                if (!TextUtils.isEmpty(user.user_id)) FileUtil.saveInt("pref_user_id", Integer.parseInt(user.user_id));
            } catch (NumberFormatException ignored) {
            }
            // An empty e-mail leaves the stored one in place.
            if (!TextUtils.isEmpty(user.email)) FileUtil.saveString("pref_email", user.email);
        }
        return user;
    }
}
