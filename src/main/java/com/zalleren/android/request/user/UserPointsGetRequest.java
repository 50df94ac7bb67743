/*
 * Requests the points history by GET with the session key. parseSuccessResult takes the "points"
 * array from the answer object and has Gson map it onto UserPointItem objects through a TypeToken,
 * so the element type is known at runtime despite erasure.
 */
package com.zalleren.android.request.user;

import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.UserPointItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The signed-in user's points history ("vela.user.points.get"); the listener gets an
 * ArrayList of UserPointItem, newest first as the server sends them.
 */
public class UserPointsGetRequest extends VelaJsonObjectRequest {
    public UserPointsGetRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_REWARD_CREDITS, listener);
        setSid();
    }

    public void get() {
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.points.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // An answer that is not an object, or one without a points array, gives null here.
        JSONArray items = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("points") : null;
        if (items == null) {
            // The listener gets an empty list rather than null when there is nothing to read.
            return new ArrayList<UserPointItem>();
        }
        // The array is serialized back to text because Gson does not read org.json objects. The
        // anonymous TypeToken subclass carries ArrayList<UserPointItem>, so each element becomes a
        // UserPointItem rather than a generic map.
        return GsonUtils.getGsonInstance().fromJson(items.toString(),
                new TypeToken<ArrayList<UserPointItem>>() { }.getType());
    }
}
