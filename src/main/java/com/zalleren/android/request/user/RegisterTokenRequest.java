package com.zalleren.android.request.user;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Fetches the one-use token a register request carries ("vela.user.register.token.get"); the
 * listener gets the token, or null when the answer holds none.
 */
public class RegisterTokenRequest extends VelaJsonObjectRequest {
    public RegisterTokenRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_REGISTER_TOKEN_GET, listener);
        setSid();
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.register.token.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        String token = result instanceof JSONObject ? ((JSONObject) result).optString("register_token") : "";
        return token.isEmpty() ? null : token;
    }
}
