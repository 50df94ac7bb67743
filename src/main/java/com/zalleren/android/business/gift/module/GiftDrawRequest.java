/*
 * Triggers a lottery draw by GET and maps the returned JSON object to GiftInfoResponse with Gson.
 * Constructor chaining matches the info request: TYPE_NONE when no type is given, and a null
 * listener when none is given.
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
 * 抽奖接口
 */
public class GiftDrawRequest extends ZeusJsonObjectRequest {

    public GiftDrawRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }

    public GiftDrawRequest(RequestResultListener listener) {
        this(RequestType.TYPE_NONE, listener);
    }
    public GiftDrawRequest(RequestType requestType) {
        this(requestType, null);
    }

    public void get(Long orderId,int activityId){
        // orderId is a boxed Long that is unboxed for the comparison; only positive ids are added.
        if (orderId > 0) {
            addRequiredParam("orderId", orderId.longValue());
        }
        // activityId follows the same rule, so get(5L, 0) sends only orderId=5 and lotteryType=1.
        if (activityId > 0) {
            addRequiredParam("activityId", activityId);
        }
        addRequiredParam("lotteryType", 1);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/lotteryDrawActivity/lotteryDraw";
    }

    @Override
    public final Object parseSuccessResult(Object responseResult) {
        try {
            // A null response, a result that is not a JSONObject and a Gson failure all end in
            // null after the message is logged.
            if (responseResult != null) {
                JSONObject response = (JSONObject) responseResult;
                return GsonUtils.getGsonInstance().fromJson(String.valueOf(response), GiftInfoResponse.class);
            }
        } catch (Exception ex) {
            LogUtils.e("GiftDrawRequest ",ex.getMessage());
        }
        return null;
    }

}
