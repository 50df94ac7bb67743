package com.zalleren.android.request.checkIn;

import com.zalleren.android.model.checkIn.CheckInBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.TimeZone;

/**
 * The daily check-in: operate "0" reads the state, "1" checks in for today. The reply becomes a
 * CheckInBean; isCheckInOperation is set when this call recorded today's check-in.
 */
public class CheckInRequest extends ZeusJsonObjectRequest {
    private static final int PERIOD_DAYS = 7;
    private boolean mOperate;

    public CheckInRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CHECK_IN_GET, listener);
    }

    public void get(String currency, String checkInOperate) {
        mOperate = "1".equals(checkInOperate);
        addRequiredParam("currency", currency);
        addRequiredParam("timeZone", TimeZone.getDefault().getID());
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return mOperate ? "/activities/rewards/continuousLogin" : "/activities/getPointsTaskInfo";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        CheckInBean bean = new CheckInBean();
        bean.period = json.optInt("period", PERIOD_DAYS);
        bean.signInDaysCount = json.optInt("continuousDays");
        bean.hasCheckInToday = json.optBoolean("isSignInToday");
        bean.hasGetPointsToday = bean.hasCheckInToday;
        bean.pointsToday = json.optInt("pointsPerDay", json.optInt("pointsToday"));
        bean.pointsTomorrow = bean.pointsToday;
        bean.currency = json.optString("currency", null);
        bean.isCheckInOperation = mOperate && json.optBoolean("added");
        // Points of each day of the period (the seventh day gives loginDayRewards); the same
        // points every day when the answer names no per-day list.
        JSONArray dayPoints = json.optJSONArray("loginDaysPoints");
        for (int i = 0; i < bean.period; i++) {
            bean.loginDaysPointsList.add(dayPoints != null && i < dayPoints.length() ? dayPoints.optInt(i) : bean.pointsToday);
        }
        bean.loginDayRewards = json.optString("loginDayRewards", "0");
        return bean;
    }
}
