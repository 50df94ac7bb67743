/*
 * Fetches the user's display name for a customer id by GET and reduces the answer to one string:
 * the nickname when it is non-empty, otherwise the default name. parseSuccessResult both saves
 * that string in the settings and returns it to the listener, so the stored value always follows
 * the latest answer.
 */
package com.zalleren.android.request.user;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/**
 * The name shown for the user ("/users/nickname/get"): info is {"nickname":"...","defaultName":"..."};
 * the nickname, else the default name, is kept as pref_nickname_or_defaultname.
 */
public class GetNickNameAndDefaultNameRequest extends ZeusJsonObjectRequest {
    public GetNickNameAndDefaultNameRequest(RequestResultListener listener) {
        super(RequestType.TYPE_NICKNAME_AND_DEFAULTNAME, listener);
    }

    public void get(int customerId) {
        addRequiredParam("customerId", customerId);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/users/nickname/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // The name starts empty, so an answer that is not an object still stores and returns "",
        // which overwrites any name saved earlier.
        String name = "";
        if (result instanceof JSONObject) {
            JSONObject info = (JSONObject) result;
            name = info.optString("nickname");
            // An empty or missing nickname falls back to defaultName. If that is missing too, name
            // stays "".
            if (TextUtils.isEmpty(name)) name = info.optString("defaultName");
        }
        FileUtil.saveString("pref_nickname_or_defaultname", name);
        return name;
    }
}
