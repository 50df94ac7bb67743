/*
 * Posts a comment under a reply to "/reviews/comment_reply" along with the review id and session
 * key. It deserialises the object reply into BabyReview.CommentReply with Gson.
 */
package com.zalleren.android.request.review;

import com.google.gson.Gson;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * Comments on a reply (to the reply itself or to a comment under it, commentId); the listener gets the new comment (a BabyReview.CommentReply).
 */
public class ReviewCommentReplyRequest extends ZeusJsonObjectRequest {
    public ReviewCommentReplyRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_COMMENT_REPLY, listener);
        setSid();
    }

    public void post(String replyId, String text, String commentId, String reviewId) {
        addRequiredParam("reply_id", replyId);
        addRequiredParam("reply_text", text);
        // A null commentId is sent as an empty string, which marks a comment on the reply itself
        // rather than on another comment; comment_id is therefore always present.
        addRequiredParam("comment_id", commentId == null ? "" : commentId);
        addRequiredParam("review_id", reviewId);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/comment_reply";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // Non-object replies pass through unchanged, so the listener may get a raw value instead
        // of a CommentReply.
        if (!(result instanceof JSONObject)) return result;
        return new Gson().fromJson(result.toString(), BabyReview.CommentReply.class);
    }
}
