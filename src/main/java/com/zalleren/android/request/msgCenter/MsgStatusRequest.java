/*
 * Asks the message centre for its status flags and condenses them into a DialogMessage. get sends
 * the request through HttpManager, and parseSuccessResult reads the two booleans from the reply.
 */
package com.zalleren.android.request.msgCenter;

import com.zalleren.android.model.Message.DialogMessage;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Whether the message centre holds unread messages and whether a new flash sale started; the
 * result is a DialogMessage.
 */
public class MsgStatusRequest extends VelaJsonObjectRequest {

    public MsgStatusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_MSGCENTER_STATUS_GET, listener);
        setSid();
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.msgcenter.status.get";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        DialogMessage message = new DialogMessage();
        // A reply that is not a JSONObject still yields a DialogMessage with both flags left at
        // their defaults; absent keys read as false.
        if (object instanceof JSONObject) {
            message.isHaveNewMsgs = ((JSONObject) object).optBoolean("have_new_msgs");
            message.isHaveNewFlashSale = ((JSONObject) object).optBoolean("have_new_flash_sale");
        }
        return message;
    }
}
