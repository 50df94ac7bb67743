package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

/**
 * Replaces the user's profile picture with a newly uploaded one (a path on the image host) ("/users/profileImage/update"); once answered, pref_header_img_saved is cleared, so later changes are updates.
 */
public class UpdateUserProfileImage extends ZeusJsonObjectRequest {
    public UpdateUserProfileImage(RequestResultListener listener) {
        super(RequestType.TYPE_PROFILE_IMG_UPDATE, listener);
    }

    public void post(String profileImageUrl, int customerId) {
        addRequiredParam("imageUrl", profileImageUrl);
        addRequiredParam("customerId", customerId);
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/profileImage/update";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        FileUtil.saveBoolean("pref_header_img_saved", false);
        return result;
    }
}
