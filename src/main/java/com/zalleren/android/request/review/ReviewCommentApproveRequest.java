/*
 * Sends an approval decision for a comment on a reply to "/reviews/comment_reply/approve"; the
 * base class handles the reply.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * An admin approves (1) or rejects (0) a comment on a reply.
 */
public class ReviewCommentApproveRequest extends ZeusJsonObjectRequest {
    public ReviewCommentApproveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_DATA_APPROVE_COMMENT, listener);
        setSid();
    }

    public void get(String commentId, int approve) {
        // The comment id goes under reply_id. approve is passed through unchecked, so values other
        // than 0 or 1 reach the server as given.
        addRequiredParam("reply_id", commentId);
        addRequiredParam("approve", approve);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/comment_reply/approve";
    }
}
