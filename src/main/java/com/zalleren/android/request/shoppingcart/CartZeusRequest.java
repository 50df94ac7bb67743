package com.zalleren.android.request.shoppingcart;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

/**
 * A cart-store REST request. Every cart call names the cart's owner: the session key once signed
 * in, else the device id, and the session's sid.
 */
public abstract class CartZeusRequest extends ZeusJsonObjectRequest {
    public CartZeusRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
        String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        if (sessionKey != null && !sessionKey.isEmpty()) {
            addRequiredParam("sessionkey", sessionKey);
        } else {
            addRequiredParam("device", FileUtil.loadString("appsflyer_uid"));
        }
        setSid();
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result;
    }
}
