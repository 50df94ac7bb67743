/*
 * Pulls one page of the user's questions from "/qas/user" and deserialises them with Gson into
 * UserQa objects. get sends the page number with a session key. parseSuccessResult first unwraps
 * the "qas" array when the reply is an object.
 */
package com.zalleren.android.request.qa;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.UserQa;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One page of the questions the user asked; the listener gets an ArrayList of UserQa. */
public class UserQAsRequest extends ZeusJsonObjectRequest {
    public UserQAsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_QA_GET, listener);
        setSid();
    }

    public void get(int pageNo) {
        addRequiredParam("page", pageNo);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/qas/user";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An object reply is narrowed to its "qas" array, which is null when missing. That null,
        // or any non-array reply, ends in an empty list rather than null.
        if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("qas");
        if (!(result instanceof JSONArray)) return new ArrayList<UserQa>();
        // The anonymous TypeToken keeps the generic ArrayList<UserQa> type, so Gson builds UserQa
        // elements instead of generic maps.
        return new Gson().fromJson(result.toString(), new TypeToken<ArrayList<UserQa>>() {
        }.getType());
    }
}
