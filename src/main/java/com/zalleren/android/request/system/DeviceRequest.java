/*
 * Registers the device with the server: get() puts device details, ad click and campaign
 * identifiers, consent mode and first launch time into the request parameters and passes the
 * request to HttpManager.get. parseSuccessResult then turns the JSON reply into Boolean.TRUE or
 * Boolean.FALSE. The no-argument constructor leaves the result listener null.
 */
package com.zalleren.android.request.system;

import android.text.TextUtils;

import com.zalleren.android.business.gdpr.GDPRHelper;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONObject;

public class DeviceRequest extends VelaJsonObjectRequest {

	private static final ILogger logger = LoggerFactory.getLogger("DeviceRequest");


	public DeviceRequest() {
		this(null);
	}

	public DeviceRequest(RequestResultListener resultListener) {
		super(RequestType.TYPE_SYS_DEVICE_REGISTER, resultListener);
		setSid();
	}

	public void get(String deviceUid, String deviceToken, String deviceOs, String osVersion, String deviceName,
			String timeZone, int pushOpened, String gclid, String gbraid, String wbraid, String fbclid,
			String campaignId) {

		// The seven device values go to addRequiredParam with no checks. Each identifier below is
		// added only when TextUtils.isEmpty is false, which skips both null and "". gclid and
		// gbraid use addRequiredParam, while wbraid, fbclid and the campaign id use
		// addOptionalParam.
		addRequiredParam("device_uid", deviceUid);
		addRequiredParam("device_token", deviceToken);
		addRequiredParam("device_os", deviceOs);
		addRequiredParam("device_version", osVersion);
		addRequiredParam("device_name", deviceName);
		addRequiredParam("timezone", timeZone);
		addRequiredParam("push_opened", pushOpened);
		if (!TextUtils.isEmpty(gclid)) {
			addRequiredParam("gclid", gclid);
		}
		if (!TextUtils.isEmpty(gbraid)) {
			addRequiredParam("gbraid", gbraid);
		}
		if (!TextUtils.isEmpty(wbraid)) {
			addOptionalParam("wbraid", wbraid);
		}
		if (!TextUtils.isEmpty(fbclid)) {
			addOptionalParam("fbclid", fbclid);
		}
		if (!TextUtils.isEmpty(campaignId)) {
			addOptionalParam("gCampaignId", campaignId);
		}
		// Consent mode and first launch time are added on every call, whichever identifiers were
		// passed.
		addOptionalParam("googleConsentMode", GDPRHelper.INSTANCE.getConsentMode());
		addOptionalParam("appInstallTime", AppUtil.getFirstLaunchTime());
		HttpManager.getInstance().get(this);
	}

	@Override
	public final Object parseSuccessResult(Object originResult) {
		// Returns TRUE only when save_status equals "ok" ignoring case, so "OK" also counts. A
		// missing key gives "" from optString and so FALSE, as does a null reply or one that is
		// not a JSONObject, whose exception is printed and swallowed.
		try {
			JSONObject jsonObject = (JSONObject) originResult;

			String saveStatus =  jsonObject.optString("save_status");
			if ("ok".equalsIgnoreCase(saveStatus)) {
				return Boolean.TRUE;
			}
			else {
				logger.d("save_status:" + saveStatus);
				return Boolean.FALSE;
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return Boolean.FALSE;
	}

	@Override
	public final String getRequestMethod() {
		return "vela.sys.device.register";
	}

}
