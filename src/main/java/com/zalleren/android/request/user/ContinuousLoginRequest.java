/*
 * Calls the "/activities/rewards/continuousLogin" endpoint, with the session key when one exists.
 * The constructor passes no listener. The reply is discarded, because parseSuccessResult returns
 * null.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

public class ContinuousLoginRequest extends ZeusJsonObjectRequest {

    public ContinuousLoginRequest() {
        super(RequestType.TYPE_CONTINUOUS_LOGIN);
    }

    public void get() {
        // The session key is added only when non-empty; otherwise the request goes out without it.
        String sesKey = AppUtil.handleSessionKey(null, 0, "");
        if (!TextUtils.isEmpty(sesKey))
        {
            addRequiredParam("sessionkey", sesKey);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/activities/rewards/continuousLogin";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        // No result is built from the reply, whatever it contains.
        return null;
    }

}
