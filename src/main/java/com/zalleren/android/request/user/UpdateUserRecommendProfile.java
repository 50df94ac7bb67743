package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

/**
 * Saves the birthday and/or gender used for recommendations ("/users/recommendProfile/update");
 * an empty value is left unchanged. What was sent is kept locally once the server accepts it.
 */
public class UpdateUserRecommendProfile extends ZeusJsonObjectRequest {
    private String mBirthday;
    private String mGender;

    public UpdateUserRecommendProfile(RequestResultListener listener) {
        super(RequestType.TYPE_RPOFILE_RECOMMEND_UPDATE, listener);
    }

    /** birthday "yyyy-MM-dd", gender "male" or "female", interests comma-separated (may be null). */
    public void post(String birthday, String gender, String interests) {
        mBirthday = birthday;
        mGender = gender;
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        if (!TextUtils.isEmpty(birthday)) addRequiredParam("birthday", birthday);
        if (!TextUtils.isEmpty(gender)) addRequiredParam("gender", gender);
        if (!TextUtils.isEmpty(interests)) addOptionalParam("interests", interests);
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/recommendProfile/update";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        keep(mBirthday, mGender);
        return result;
    }

    /** Keeps a birthday and gender (pref_birthday, pref_gender "Male"/"Female") that are set. */
    static void keep(String birthday, String gender) {
        if (!TextUtils.isEmpty(birthday) && !"null".equalsIgnoreCase(birthday)) {
            FileUtil.saveString("pref_birthday", birthday);
        }
        if (!TextUtils.isEmpty(gender) && !"null".equalsIgnoreCase(gender)) {
            FileUtil.saveString("pref_gender", gender.startsWith("m") ? "Male" : "Female");
        }
    }
}
