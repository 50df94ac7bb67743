/*
 * Logs off with a GET that carries a session key. get() with no argument takes the key from
 * AppUtil.handleSessionKey, while get(String) sends the key it is given. The class does not
 * override parseSuccessResult, so the answer is handled as VelaJsonObjectRequest handles it.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Ends the signed-in session on the server ("vela.user.logoff"); the caller clears the local
 * session afterwards.
 */
public class LogoutRequest extends VelaJsonObjectRequest {
    public LogoutRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_LOGOFF, listener);
        setSid();
    }

    public void get() {
        get(AppUtil.handleSessionKey(null, 0, null));
    }

    /**
     * The key is added as given, with no check for null or empty.
     */
    public void get(String sessionKey) {
        addRequiredParam("sessionkey", sessionKey);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.logoff";
    }
}
