/*
 * Sends a GET to the ticket visit path through the shared HttpManager, with merchant_id fixed at
 * 1. On success it logs the result and returns it unchanged.
 */
package com.zalleren.android.business.order.request;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

public class TrackVisitRequest extends ZeusJsonObjectRequest {

    public TrackVisitRequest() {
        super(RequestType.TYPE_NONE, null);
    }

    @Override
    public final String getRequestMethod() {
        return "/ticket/visit";
    }


    public void get() {
        addRequiredParam("merchant_id", 1);
        HttpManager.getInstance().get(this);
    }


    @Override
    public final Object parseSuccessResult(Object result) {

        // Only non-null results are logged, and a null result is still returned as null.
        if (result != null) LogUtils.d("STORE", "parseSuccessResult:" + result);

        return result;
    }

}
