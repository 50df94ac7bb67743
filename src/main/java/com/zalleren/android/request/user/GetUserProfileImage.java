/*
 * Fetches the profile picture for a login provider and customer id by GET. parseSuccessResult
 * records the URL and the saved flag in the settings and gives the listener the URL string.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/**
 * The user's profile picture ("/users/profileImage/get"): info is {"imageUrl":"...","saved":bool}.
 * The URL is kept as pref_header_img_url (pref_header_img_saved: whether the user chose it).
 */
public class GetUserProfileImage extends ZeusJsonObjectRequest {
    public GetUserProfileImage(RequestResultListener listener) {
        super(RequestType.TYPE_PROFILE_IMG_GET, listener);
    }

    public void get(String loginProvider, int customerId) {
        addRequiredParam("loginProvider", loginProvider);
        addRequiredParam("customerId", customerId);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/profileImage/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An answer that is not an object leaves url empty, and that empty value still overwrites
        // pref_header_img_url. In that case pref_header_img_saved is left as it was.
        String url = "";
        if (result instanceof JSONObject) {
            JSONObject info = (JSONObject) result;
            url = info.optString("imageUrl");
            // A missing "saved" field is stored as false.
            FileUtil.saveBoolean("pref_header_img_saved", info.optBoolean("saved", false));
        }
        FileUtil.saveString("pref_header_img_url", url);
        return url;
    }
}
