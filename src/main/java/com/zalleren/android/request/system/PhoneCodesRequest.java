/*
 * Fetches each country's calling code and builds a map from country id to code by reading the
 * phone_codes array by hand. The map replaces the one in AppConfigUtil and is also returned to the
 * listener.
 */
package com.zalleren.android.request.system;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppConfigUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The calling code of each country ("vela.sys.country.phonecodes.get"): info is
 * {"phone_codes":[{"country_id":"223","phone_code":"1"}, ...]}. The map (country id to code) is
 * kept in AppConfigUtil and handed to the listener.
 */
public class PhoneCodesRequest extends VelaJsonObjectRequest {
    public PhoneCodesRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SYS_COUNTRY_PHONECODES_GET, listener);
        setSid();
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.sys.country.phonecodes.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        HashMap<String, String> codes = new HashMap<>();
        JSONArray list = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("phone_codes") : null;
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Entries without country_id are skipped; a missing phone_code is stored as an
                // empty string, since optString without a fallback returns that.
                if (item != null && item.has("country_id")) {
                    // A later entry for the same country id overwrites the earlier one.
                    codes.put(item.optString("country_id"), item.optString("phone_code"));
                }
            }
        }
        // An unexpected reply still stores an empty map, so earlier codes are cleared.
        AppConfigUtil.getInstance().setPhoneCodecMap(codes);
        return codes;
    }
}
