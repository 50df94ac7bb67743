package com.zalleren.android.request;

import androidx.annotation.Nullable;

import com.zalleren.android.api.LitbError;

/**
 * Receives the outcome of a request. onSuccess gets what the request's parseSuccessResult made of
 * the reply; onFailure(RequestType, Object) gets what parseFailureResult made of the server's error
 * message. A request that got no reply at all (no connection, time-out, HTTP error) reports to both
 * onFailure(LitbError) and onFailure(RequestType, Object).
 */
public interface RequestResultListener {
    void onSuccess(RequestType requestType, Object result);

    default void onFailure(RequestType requestType, Object result) {
    }

    default void onFailure(@Nullable LitbError error) {
    }
}
