/*
 * Builds the paged inbox request for the message centre and turns the reply's "msgs" array into
 * InboxMessage rows. The caller constructs it with a listener, then calls get, which adds the page
 * parameters and hands the request to HttpManager. Later, parseSuccessResult casts the reply
 * object to JSONObject without a type check and maps each entry into the list.
 */
package com.zalleren.android.request.msgCenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalleren.android.model.Message.InboxMessage;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the message centre's inbox; the result is an ArrayList of InboxMessage rows.
 */
public class MsgListRequest extends VelaJsonObjectRequest {

    public MsgListRequest(RequestResultListener listener) {
        super(RequestType.TYPE_MSGCENTER_LIST_GET, listener);
        setSid();
    }

    /** Pages are numbered from 1. */
    public void get(int page, int pageSize) {
        addRequiredParam("page", String.valueOf(page));
        addRequiredParam("page_size", String.valueOf(pageSize));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        // The list is typed MultiItemEntity so it can feed a multi-type adapter; each entry added
        // here is an InboxMessage, which must therefore be a MultiItemEntity.
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        JSONArray msgs = ((JSONObject) object).optJSONArray("msgs");
        // A missing or non-array "msgs" leaves msgs null, so the loop never runs and an empty list
        // comes back instead of null.
        for (int i = 0; msgs != null && i < msgs.length(); i++) {
            JSONObject o = msgs.optJSONObject(i);
            if (o == null) continue;
            InboxMessage m = new InboxMessage();
            m.id = o.optString("msg_id");
            // type falls back to -1 when absent. Missing string fields become "" under optString,
            // end_time becomes 0 and read becomes false.
            m.type = o.optInt("type", -1);
            m.msgType = o.optString("msg_type");
            m.title = o.optString("title");
            m.body = o.optString("body");
            m.imgUrl = o.optString("img_url");
            // pidUrls stays unset when "pid_urls" is missing or not an array; an empty array gives
            // a zero-length String[].
            JSONArray pids = o.optJSONArray("pid_urls");
            if (pids != null) {
                m.pidUrls = new String[pids.length()];
                for (int j = 0; j < pids.length(); j++) m.pidUrls[j] = pids.optString(j);
            }
            m.priceDrop = o.optString("price_drop");
            m.httpLink = o.optString("http_link");
            // extra is null only when the key is absent, so a present empty value stays distinct
            // from a missing one.
            m.extra = o.has("extra") ? o.optString("extra") : null;
            m.date = o.optString("date");
            m.endTime = o.optLong("end_time");
            m.read = o.optBoolean("read");
            list.add(m);
        }
        return list;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.msgcenter.msgs.get";
    }
}
