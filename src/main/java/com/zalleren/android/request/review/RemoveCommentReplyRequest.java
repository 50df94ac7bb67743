/*
 * Removes one comment under a reply via "/reviews/comment_reply/remove". No parseSuccessResult is
 * overridden here, so the ZeusJsonObjectRequest base decides what the listener receives.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Deletes a comment made on a reply.
 */
public class RemoveCommentReplyRequest extends ZeusJsonObjectRequest {
    public RemoveCommentReplyRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REMOVE_COMMENT_REPLY, listener);
        setSid();
    }

    public void get(String commentId) {
        // The comment id is sent under the key reply_id, not under a comment-specific name.
        addRequiredParam("reply_id", commentId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/comment_reply/remove";
    }
}
