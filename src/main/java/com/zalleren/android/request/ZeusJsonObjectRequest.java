package com.zalleren.android.request;

/**
 * A REST request to the Zeus host: {@code getRequestMethod()} is the path, the parameters go in the
 * query string (see HttpManager for each send method).
 */
public abstract class ZeusJsonObjectRequest extends AbsJsonObjectRequest {
    public ZeusJsonObjectRequest(RequestType requestType) {
        this(requestType, null);
    }

    public ZeusJsonObjectRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }
}
