/*
 * Sends the device uid by GET and wraps the answer's status in a GetRegisterForCouponResult. The
 * listener receives that object every time, even when the answer is not a JSON object.
 */
package com.zalleren.android.request.user;

import com.zalleren.android.model.GetRegisterForCouponResult;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

/**
 * Asks whether this device may be offered the register-for-a-coupon dialog
 * ("vela.user.register.coupon.status"); status 1 means it may.
 */
public class RegisterForCouponRequest extends VelaJsonObjectRequest {
    public RegisterForCouponRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_REGISTER_FOR_COUPON, listener);
        setSid();
    }

    public void get(String deviceUid) {
        addRequiredParam("device_uid", deviceUid);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.user.register.coupon.status";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        GetRegisterForCouponResult status = new GetRegisterForCouponResult();
        // A missing status field makes optInt set 0, which is not the status 1 that allows the
        // dialog. For an answer that is not an object, setStatus is skipped and the object keeps
        // the status it was created with.
        if (result instanceof JSONObject) {
            status.setStatus(((JSONObject) result).optInt("status"));
        }
        return status;
    }
}
