/*
 * Posts reply text for a review of an item to "/reviews/reply" and maps the returned JSON onto
 * BabyReview.ReviewReply via Gson.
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
 * Replies to a review; the listener gets the new reply (a BabyReview.ReviewReply).
 */
public class ExploreReplyRequest extends ZeusJsonObjectRequest {
    public ExploreReplyRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEM_REPLY_SUBMIT, listener);
        setSid();
    }

    public void get(String itemId, String reviewId, String replyText) {
        addRequiredParam("item_id", itemId);
        addRequiredParam("review_id", reviewId);
        addRequiredParam("reply_text", replyText);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/reviews/reply";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        // A non-object reply is passed on as it came, so listeners may receive something other
        // than a ReviewReply. An object reply is deserialised by matching its field names to the
        // model's fields.
        if (!(result instanceof JSONObject)) return result;
        return new Gson().fromJson(result.toString(), BabyReview.ReviewReply.class);
    }
}
