/*
 * Sends an admin's verdict on a review reply as a GET to the reply-approve path, carrying the
 * reply id, the verdict and the session key. The base request holds the request type and the
 * listener.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * An admin approves (1) or rejects (0) a reply to a review.
 */
public class ReviewReplyApproveRequest extends ZeusJsonObjectRequest {
    public ReviewReplyApproveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_DATA_APPROVE_REPLY, listener);
        setSid();
    }

    /**
     * approve is sent as given, without any check; the class comment names 1 and 0 as the two
     * verdicts.
     */
    public void get(String replyId, int approve) {
        addRequiredParam("reply_id", replyId);
        addRequiredParam("approve", approve);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/reply/approve";
    }
}
