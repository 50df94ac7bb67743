/*
 * Queries new-user coupons with a GET that carries the session key and the device's unique id. The
 * answer is mapped onto CouponListInfo with the shared Gson instance. Unlike most requests here,
 * the RequestType the listener will see is passed in by the caller instead of being fixed in the
 * constructor.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.entity.coupon.CouponListInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.util.GsonUtils;

/**
 * The new-user coupons this device or user may still claim ("/coupons/newUser"); the listener
 * gets a CouponListInfo, or null when the reply cannot be read.
 */
public class QueryNewUserCouponRequest extends ZeusJsonObjectRequest {
    public QueryNewUserCouponRequest(RequestType requestType, RequestResultListener listener) {
        super(requestType, listener);
    }

    public void queryHomeNewUserCoupon() {
        addRequiredParam("sessionkey", AppUtil.handleSessionKey(AppUtil.getAppContext(), 0, null));
        addRequiredParam("deviceUid", AppUtil.getUniqueId(AppUtil.getAppContext()));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/coupons/newUser";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        try {
            // The answer is turned back into text with String.valueOf and then parsed by Gson. A
            // null answer becomes the text "null", which Gson reads as null. Any exception, such
            // as one from malformed JSON, is caught and yields null instead of a failure callback.
            return GsonUtils.getGsonInstance().fromJson(String.valueOf(result), CouponListInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
