package com.zalleren.android.request.system;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sort orders a listing offers ("vela.sys.sorts.get"); info is [{"text":"...","code":"6d"}].
 * The listener gets an ArrayList of SortItem.
 */
public class SysSortsRequest extends VelaJsonObjectRequest {
    /**
     * One sort order: the label shown and the code sent back as the listing's sort parameter.
     */
    public static class SortItem implements Serializable {
        public String text;
        public String code;

        public SortItem(String text, String code) {
            this.text = text;
            this.code = code;
        }
    }

    public SysSortsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_NONE, listener);
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.sys.sorts.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        ArrayList<SortItem> items = new ArrayList<>();
        if (result instanceof JSONArray) {
            JSONArray array = (JSONArray) result;
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) items.add(new SortItem(o.optString("text"), o.optString("code")));
            }
        }
        return items;
    }
}
