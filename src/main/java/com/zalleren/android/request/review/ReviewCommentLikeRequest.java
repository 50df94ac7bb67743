/*
 * Sends a like or unlike for a reply to "/reviews/reply_like" and reduces the reply to an Integer
 * points count.
 */
package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import org.json.JSONObject;

/**
 * Likes or unlikes a reply (like 1 or 0); the listener gets the points it earned as an Integer.
 */
public class ReviewCommentLikeRequest extends ZeusJsonObjectRequest {
    public ReviewCommentLikeRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_COMMENT_LIKE, listener);
        setSid();
    }

    public void get(String replyId, boolean like) {
        addRequiredParam("reply_id", replyId);
        // The boolean is sent as 1 for like and 0 for unlike.
        addRequiredParam("like", like ? 1 : 0);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/reply_like";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // Three reply shapes are handled: {"points":5} gives 5, or 0 if the key is missing; a bare
        // number such as 5.0 is truncated to 5; anything else gives 0.
        if (result instanceof JSONObject) return ((JSONObject) result).optInt("points");
        if (result instanceof Number) return ((Number) result).intValue();
        return 0;
    }
}
