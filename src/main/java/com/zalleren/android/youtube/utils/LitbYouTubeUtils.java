package com.zalleren.android.youtube.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import com.google.api.services.youtube.model.Video;
import com.zalleren.android.model.ImageReviewItem;
import com.zalleren.android.youtube.error.ErrorCode;
import com.zalleren.android.youtube.thread.IRequestListener;

/**
 * The review videos' side of YouTube: uploading a picked video and checking a linked one. It
 * needs the user's YouTube account, which this build has no sign-in for, so every upload ends
 * as NOT_LOGGED_IN_ON_YOUTUBE (status 4, the failed state the screens show) and a look-up as
 * UNDEFINED.
 */
public final class LitbYouTubeUtils {
    /** Upload states of ImageReviewItem.mUploadStatus. */
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_FAILED = 4;

    private static LitbYouTubeUtils sInstance;
    private WeakReference<Activity> mActivityRef;

    private LitbYouTubeUtils() {
    }

    public static synchronized LitbYouTubeUtils getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new LitbYouTubeUtils();
        }
        sInstance.mActivityRef = new WeakReference<>(activity);
        return sInstance;
    }

    /** The thumbnail address of a YouTube video; none without the YouTube service. */
    public String getThumbByVideoId(String videoId) {
        return null;
    }

    public void uploadVideo(IRequestListener<Video> listener, ImageReviewItem item) {
        if (listener == null || item == null) return;
        listener.onStart(item);
        item.mUploadStatus = STATUS_FAILED;
        item.mVideoUploadProgress = 0;
        listener.onFailed(item, ErrorCode.NOT_LOGGED_IN_ON_YOUTUBE);
    }

    /** Returns false when the upload could not start. */
    public boolean compressAndUploadVideo(IRequestListener<Video> listener, ImageReviewItem item) {
        if (item == null || TextUtils.isEmpty(item.mVideoPath)) return false;
        uploadVideo(listener, item);
        return item.mUploadStatus != STATUS_FAILED;
    }

    public void searchVideoById(IRequestListener<Video> listener, String videoId) {
        if (listener == null) return;
        listener.onStart(videoId);
        listener.onFailed(videoId, ErrorCode.UNDEFINED);
    }
}
