package com.zalleren.android.youtube.thread;

import com.zalleren.android.youtube.error.ErrorCode;

/** Progress of a YouTube task; requestParams is what the task was started with. */
public interface IRequestListener<T> {
    void onStart(Object requestParams);

    void onProgress(Object requestParams, int progress);

    void onSuccess(Object requestParams, T result);

    void onFailed(Object requestParams, ErrorCode errorCode);
}
