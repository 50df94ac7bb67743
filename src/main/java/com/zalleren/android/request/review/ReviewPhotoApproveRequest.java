package com.zalleren.android.request.review;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import java.io.Serializable;
import java.util.HashMap;

/**
 * An admin approves a picture of a review or takes the approval back. Success and failure both hand the listener a PhotoApproveResult for the picture at that position: the new state on success, the old one on failure.
 */
public class ReviewPhotoApproveRequest extends ZeusJsonObjectRequest {
    public ReviewPhotoApproveRequest(RequestResultListener listener) {
        super(RequestType.TYPE_REVIEW_REPLY_PHOTO_APPROVE, listener);
        setSid();
    }

    /** Position and approval state of one picture. */
    public static class PhotoApproveResult {
        public int mImgPosition;
        public int mImgApproved;
    }

    /** The approvals changed in the gallery (picture index to state), for the review at mReviewIndex. */
    public static class PhotoApproveResults implements Serializable {
        public int mReviewIndex;
        public HashMap<Integer, Integer> mApproveResultMap;
    }

    private int mPosition;
    private boolean mApprove;

    public void get(String reviewId, String imgId, int position, boolean approve) {
        mPosition = position;
        mApprove = approve;
        addRequiredParam("review_id", reviewId);
        addRequiredParam("img_id", imgId);
        addRequiredParam("approve", approve ? 1 : 0);
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    public String getRequestMethod() {
        return "/reviews/photo/approve";
    }

    private PhotoApproveResult result(boolean approved) {
        PhotoApproveResult result = new PhotoApproveResult();
        result.mImgPosition = mPosition;
        result.mImgApproved = approved ? 1 : 0;
        return result;
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        return result(mApprove);
    }

    @Override
    public final Object parseFailureResult(Object result) {
        super.parseFailureResult(result);
        return result(!mApprove);
    }
}
