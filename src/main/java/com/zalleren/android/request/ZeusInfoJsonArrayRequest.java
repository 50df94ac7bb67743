package com.zalleren.android.request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A REST request whose "info" is a JSON array; a missing array reads as an empty one.
 */
public abstract class ZeusInfoJsonArrayRequest extends ZeusJsonObjectRequest {
    public ZeusInfoJsonArrayRequest(RequestType requestType) {
        this(requestType, null);
    }

    public ZeusInfoJsonArrayRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }

    @Override
    protected RequestResult parseRequestResult(JSONObject response) {
        RequestResult requestResult = super.parseRequestResult(response);
        if (!(requestResult.info instanceof JSONArray)) {
            requestResult.info = new JSONArray();
        }
        return requestResult;
    }
}
