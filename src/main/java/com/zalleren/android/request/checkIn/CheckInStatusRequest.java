/*
 * Asks the server for today's sign-in rule and turns the reply into a CheckInStatus. The
 * constructor fixes the request type, get() adds the device time zone and session key and sends,
 * and parseSuccessResult reads a single flag.
 */
package com.zalleren.android.request.checkIn;

import com.zalleren.android.model.checkIn.CheckInStatus;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

import java.util.TimeZone;

/**
 * Asks whether the user can check in today; the reply becomes a CheckInStatus (canCheckIn is true
 * while today's check-in is still open).
 */
public class CheckInStatusRequest extends ZeusJsonObjectRequest {

    public CheckInStatusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CHECK_IN_STATUS, listener);
    }

    public void get() {
        addRequiredParam("timeZone", TimeZone.getDefault().getID());
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/activities/signInRule";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // Any reply that is not a JSON object gives null to the listener, not a CheckInStatus.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        CheckInStatus status = new CheckInStatus();
        // A missing isSignInToday counts as already signed in, so canCheckIn defaults to false: {}
        // gives false, while {"isSignInToday":false} gives true.
        status.canCheckIn = !((JSONObject) result).optBoolean("isSignInToday", true);
        return status;
    }
}
