/*
 * Builds the common parameter map attached to analytics logs from stored preferences, device
 * helpers and app-wide singletons. Nothing is cached: each call reads every source again, so the
 * map reflects state at that moment, and every key except customer_id is always written.
 */
package com.zalleren.android.analytics.v2

import android.text.TextUtils
import com.zalleren.android.ads.AdjustHelper
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.network.campaign.CampaignTrackerManager
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.PhoneIpHelper
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.DeviceUtil
import com.zalleren.android.util.FileUtil
import java.util.LinkedHashMap

object AppLogHelper {

  /**
   * A LinkedHashMap keeps keys in insertion order, so callers that iterate see them in the order
   * written below.
   */
  fun getCommonParams(): Map<String, String> {
    val params = LinkedHashMap<String, String>()
    // Stored first-visit status, with 1 used when none has been saved.
    val isFirstVisit = FileUtil.loadInt(AppUtil.getAppContext(), Constants.JUPITER_FIRST_VISIT_STATUS, 1)
    val uuid = FileUtil.loadString("appsflyer_uid")
    val language = FileUtil.loadString("pref_language")
    val deviceUid = AppUtil.getUniqueId(BoxApplication.getInstance())
    // Currency falls back to USD both when nothing is loaded and when the stored value is empty.
    var currency = FileUtil.loadString("pref_currency") ?: "USD"
    if (TextUtils.isEmpty(currency)) {
      currency = "USD"
    }

    var countryCode2 = FileUtil.loadString("pref_country_code2")
    params["User-agent"] = HttpManager.getUserAgent()
    params["client"] = "android"
    params["is_first_visit"] = isFirstVisit.toString()
    params["language"] = language
    params["country"] = countryCode2
    params["currency"] = currency
    params["uuid"] = uuid
    params["adid"] = AdjustHelper.getAdjustID()
    // The same device id is written under two key spellings.
    params["device_uid"] = deviceUid
    params["deviceuid"] = deviceUid
    params["cv"] = AppUtil.getAppVersion()
    params["litb_from"] = AppInfoManager.getInstance().litb_from
    // customer_id is added only for a positive stored id, so 0 or a negative value leaves the key
    // out.
    val userId = FileUtil.loadInt("pref_user_id")
    if (userId > 0) {
      params["customer_id"] = userId.toString()
    }
    params["device_version"] = DeviceUtil.getosVersion()
    params["device_name"] = DeviceUtil.getDeviceName()
    params["GAID"] = CampaignTrackerManager.getInstance().adid
    params["clientip"] = PhoneIpHelper.getClientIp()
    params["siteId"] = AppInfoManager.getInstance().siteId
    params["sid"] = AppInfoManager.getInstance().sid
    params["sessionkey"] = AppUtil.handleSessionKey(null, 0, "")

    val userInfo = UserInfoManager.getInstance().userInfo
    // userId is empty when there is no user info or its user_id is null.
    var userId2 = userInfo?.user_id ?: ""
    params["userId"] = userId2

    return params
  }
}
