package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

/**
 * Keeps a newly uploaded picture (a path on the image host) as the user's profile picture ("/users/profileImage/save"); once answered, pref_header_img_saved is cleared, so later changes are updates.
 */
public class SaveUserProfileImage extends ZeusJsonObjectRequest {
    public SaveUserProfileImage(RequestResultListener listener) {
        super(RequestType.TYPE_PROFILE_IMG_SAVE, listener);
    }

    public void post(String profileImageUrl, int customerId) {
        addRequiredParam("imageUrl", profileImageUrl);
        addRequiredParam("customerId", customerId);
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/profileImage/save";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        FileUtil.saveBoolean("pref_header_img_saved", false);
        return result;
    }
}
