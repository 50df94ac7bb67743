/*
 * Fetches lottery draw activity info by GET and maps the returned JSON object to GiftInfoResponse
 * with Gson. The constructor without a type uses TYPE_NONE, and the one without a listener passes
 * null.
 */
package com.zalleren.android.business.gift.module;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.util.GsonUtils;

import org.json.JSONObject;

/**
 * 获取礼品信息
 */
public class GetGiftInfoRequest  extends ZeusJsonObjectRequest {

    public GetGiftInfoRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }

    public GetGiftInfoRequest(RequestResultListener listener) {
        this(RequestType.TYPE_NONE, listener);
    }
    public GetGiftInfoRequest(RequestType requestType) {
        this(requestType, null);
    }

    public void get(long orderId){
        // orderId is added only when it is positive, so zero or a negative value sends the request
        // without it.
        if (orderId > 0) {
            addRequiredParam("orderId", orderId);
        }
        // lotteryType is always 1 for this request.
        addRequiredParam("lotteryType", 1);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/lotteryDrawActivity/getLotteryDrawActivityInfo";
    }

    @Override
    public final Object parseSuccessResult(Object responseResult) {
        try {
            // A null response, a result that is not a JSONObject and a Gson failure all end in
            // null; failures log the exception message.
            if (responseResult != null) {
                JSONObject response = (JSONObject) responseResult;
                return GsonUtils.getGsonInstance().fromJson(String.valueOf(response), GiftInfoResponse.class);
            }
        } catch (Exception ex) {
            LogUtils.e("GetGiftInfoRequest ",ex.getMessage());
        }
        return null;
    }

}
