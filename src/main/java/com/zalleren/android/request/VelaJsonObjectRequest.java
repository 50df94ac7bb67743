package com.zalleren.android.request;

/**
 * A JSON-RPC request: {@code getRequestMethod()} is the method name ("vela.item.get"), the
 * parameters are its params object (see HttpManager).
 */
public abstract class VelaJsonObjectRequest extends AbsJsonObjectRequest {
    public VelaJsonObjectRequest(RequestType requestType) {
        this(requestType, null);
    }

    public VelaJsonObjectRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }

    @Override
    public boolean isJsonRpc() {
        return true;
    }
}
