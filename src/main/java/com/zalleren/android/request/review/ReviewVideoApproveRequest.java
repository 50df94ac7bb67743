package com.zalleren.android.request.review;

import com.zalleren.android.request.RequestResultListener;

/**
 * An admin approves a video of a review or takes the approval back; as ReviewPhotoApproveRequest, with the video id.
 */
public class ReviewVideoApproveRequest extends ReviewPhotoApproveRequest {
    public ReviewVideoApproveRequest(RequestResultListener listener) {
        super(listener);
    }

    @Override
    public String getRequestMethod() {
        return "/reviews/video/approve";
    }
}
