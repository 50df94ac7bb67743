/*
 * Sends a GET asking the server to rotate a review's pictures, with the image ids, degrees, review
 * id and session key. The reply is parsed by the behaviour inherited from ZeusJsonObjectRequest,
 * since this class does not override it.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Rotates pictures of a review on the server: imgIds and degrees are comma lists in the same order.
 */
public class ReviewImageRotateRequest extends ZeusJsonObjectRequest {
    public ReviewImageRotateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_REPLY_PHOTO_APPROVE, listener);
        // setSid is applied once in the constructor, before get adds its parameters.
        setSid();
    }

    public void get(String imgIds, String degrees, String reviewId) {
        addRequiredParam("img_ids", imgIds);
        // Each value pairs by position with img_ids; for example, ids "11,12" with "90,180" turn
        // 11 by 90 and 12 by 180.
        addRequiredParam("rotate", degrees);
        addRequiredParam("review_id", reviewId);
        // The session key comes from AppUtil.handleSessionKey with null, 0 and null.
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/product_uploader/review_rotate.php";
    }
}
