package com.zalleren.android.youtube.error;

/** Why a video upload or look-up on YouTube failed. */
public enum ErrorCode {
    UNDEFINED,
    NOT_LOGGED_IN_ON_YOUTUBE,
    COMPRESS_FAILED,
    CANCELED
}
