/*
 * Requests a new session id for a device id, by default the app's unique id from AppUtil, and
 * saves the returned sid into preferences; the request itself sends no sid.
 */
package com.zalleren.android.request.system;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONObject;

/**
 * Asks the server for a session id ("vela.sys.sid.get") and keeps it as pref_sid; the listener
 * gets the sid.
 */
public class SessionIdRequest extends VelaJsonObjectRequest {
    public SessionIdRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SYS_SID_GET, listener);
    }

    public void get() {
        get(AppUtil.getUniqueId(AppUtil.getAppContext()));
    }

    public void get(String deviceUid) {
        addRequiredParam("device_uid", deviceUid);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.sys.sid.get";
    }

    /**
     * info is {"sid":"..."} or the sid itself.
     */
    @Override
    public final Object parseSuccessResult(Object result) {
        String sid = result instanceof JSONObject ? ((JSONObject) result).optString("sid") : String.valueOf(result);
        // Only a non-empty value other than the text "null" is saved. An object without sid (read
        // as "") or a null reply leaves the old pref_sid in place, yet the listener still gets
        // that value.
        if (sid != null && !sid.isEmpty() && !"null".equals(sid)) {
            FileUtil.saveString("pref_sid", sid);
        }
        return sid;
    }
}
