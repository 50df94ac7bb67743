/*
 * Deletes a reply by id through "/reviews/reply/remove", sending the reply id and session key;
 * parsing the reply is left to the base class.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Deletes a reply to a review, with the comments under it.
 */
public class RemoveReplyByReplyIdRequest extends ZeusJsonObjectRequest {
    public RemoveReplyByReplyIdRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REMOVE_REPLY_BYID, listener);
        setSid();
    }

    public void get(String replyId) {
        // This uses the same reply_id key as comment removal, so only the endpoint path tells the
        // two requests apart.
        addRequiredParam("reply_id", replyId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/reply/remove";
    }
}
