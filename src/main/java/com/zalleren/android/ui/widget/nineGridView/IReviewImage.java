package com.zalleren.android.ui.widget.nineGridView;

/**
 * One picture or video of a review as the nine-grid and the preview screens show it.
 */
public interface IReviewImage {

    String getImageUrl();

    String getVideoThumb();

    void setVideoThumb(String thumb);

    String getLocalVideoPath();

    String getYouTubeVideoId();

    boolean isVideo();

    boolean isUnApproved();
}
