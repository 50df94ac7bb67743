/*
 * Runs only on the first launch, which it detects through a flag saved under SAVE_KEY. It reads
 * the Play install referrer and records the "GoogleACiUTM" ad channel when the UTM source or
 * campaign mentions google. It then opens any deep link found in the referrer's dp parameter.
 * Right after starting that connection, it also asks GoogleAdsRequest for an activity link and
 * opens it if the click is less than 24 hours old. The two lookups are not ordered, so either may
 * open its deep link first.
 */
package com.zalleren.android.ads

import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.network.ad.ADChannelManager
import com.zalleren.android.network.campaign.GoogleAdsRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import java.math.BigDecimal

object WukongManager {

    val TAG = "WukongManager"
    /**
     * The value is "WukongManager_OPEN_KEY". Any non-empty string stored under it marks the app as
     * already opened.
     */
    val SAVE_KEY = "${TAG}_OPEN_KEY"

    /**
     * Assigned only in init, after the first-open check. The listener callback reads it to fetch
     * the referrer details and then closes it.
     */
    private lateinit var referrerClient: InstallReferrerClient

    fun init() {
        val sp = FileUtil.loadString(SAVE_KEY, "")
        // This is true only for a stored non-empty string. A null or empty result means a first
        // open, so the lookups go ahead.
        if (sp?.isEmpty() == false) {
            LogUtils.d(TAG, "not first open,don't get Install Referrer")
            return
        }
        // The flag is written before connecting. A referrer service that fails or is unavailable
        // is therefore never asked again on later launches.
        FileUtil.saveString(SAVE_KEY, "1")
        referrerClient = InstallReferrerClient.newBuilder(BoxApplication.getInstance()).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                LogUtils.d(TAG, "onInstallReferrerSetupFinished responseCode = $responseCode")
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        val referrerClickTime: Long = response.referrerClickTimestampSeconds
                        val appInstallTime: Long = response.installBeginTimestampSeconds
                        val instantExperienceLaunched: Boolean = response.googlePlayInstantParam
                        LogUtils.d(TAG, "onInstallReferrerSetupFinished OK")
                        LogUtils.d(TAG, "onInstallReferrerSetupFinished referrerUrl = $referrerUrl")
                        if (referrerUrl.isNotEmpty()) {
                            val params = parseReferrer(referrerUrl)
                            // The contains checks scan the whole raw referrer string, not just the
                            // keys. For "utm_source=googleads&utm_campaign=a", the source holds
                            // "google", so the channel is saved. Any litb_from anywhere in the
                            // string blocks channel tagging.
                            if ((referrerUrl.contains("utm_source") || referrerUrl.contains("utm_campaign")) && !referrerUrl.contains("litb_from")) {
                                val utmSource = params["utm_source"]
                                if (utmSource != null && utmSource.contains("google")) {
                                    ADChannelManager.saveChannelValue("GoogleACiUTM")
                                } else {
                                    // Reached when utm_source is missing or lacks "google". The
                                    // campaign value is then checked instead.
                                    params["utm_campaign"]?.let { url ->
                                        if (url.contains("google")) {
                                            ADChannelManager.saveChannelValue("GoogleACiUTM")
                                        }
                                    }
                                }
                            }
                            // 直接跳转deeplink
                            params["dp"]?.let { url ->
                                if (url.startsWith("litb%3A") || url.startsWith("http%3A") || url.startsWith(
                                        "https%3A",
                                    )
                                ) {
                                    AppUtil.jumpDeepLinkForAppsFlyer(Uri.decode(url))
                                } else {
                                    AppUtil.jumpDeepLinkForAppsFlyer(url)
                                }
                            }
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
//                      API not available on the current Play Store app
                        LogUtils.d(TAG, "onInstallReferrerSetupFinished FEATURE_NOT_SUPPORTED")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
//                       Connection couldn't be established
                        LogUtils.d(TAG, "onInstallReferrerSetupFinished SERVICE_UNAVAILABLE")
                    }
                }
                // The connection is closed after every response code, including codes that no
                // branch handles.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        },
        )
        // Runs right after startConnection, without waiting for the referrer callback, and only on
        // a first open.
        trackGoogleCustomDDL()
    }

    /**
     * Splits the string on "&" and then each piece on "=". Only pieces with exactly one "=" are
     * kept, so "a=b=c" and bare "flag" are dropped. A repeated key keeps its last value, and
     * values stay percent-encoded. For example, "utm_source=google&dp=litb%3A%2F%2Fhome" gives
     * {utm_source=google, dp=litb%3A%2F%2Fhome}. An empty input gives an empty map.
     */
    fun parseReferrer(referrerUrl: String): Map<String, String> {
        val params = referrerUrl.split("&")
        val map = mutableMapOf<String, String>()
        for (param in params) {
            param.split("=").takeIf { it.size == 2 }?.let { map[it[0]] = it[1] }
        }
        return map
    }

    private fun trackGoogleCustomDDL() {
        GoogleAdsRequest.getActivityLink {
            handleGoogleAdsResponse(it)
        }
    }

    private fun handleGoogleAdsResponse(resp: GoogleAdsRequest.GoogleAdsResponse?) {
        LogUtils.d("System.currentTimeMillis()  = ${System.currentTimeMillis()}")

        LogUtils.d("resp  = ${resp?.link}  ---> time  = ${resp?.clickTime}")
        // A null response or an empty link ends the handling, so nothing is opened.
        if (resp == null || resp.link.isNullOrEmpty()) {
            return
        }
        // clickTime is read as seconds, because it is later multiplied by 1000 and compared with
        // currentTimeMillis. toLong drops any fraction, so "1700000000.9" becomes 1700000000000
        // ms.
        val decimal = BigDecimal(resp.clickTime)
        val time = decimal.toLong() * 1000
        LogUtils.d("time  = $time  ---> time  = $time")
        when {
            time <= 0 -> return
            // The limit is 86,400,000 ms, which is 24 hours. A click time in the future gives a
            // negative difference, so it still passes.
            System.currentTimeMillis() - time >= 24 * 3600 * 1000 -> return
            else -> {
                // This is safe to force because the early return above already ruled out a null or
                // empty link.
                val url = resp.link!!
                when {
                    url.startsWith("litb%3A") || url.startsWith("http%3A") || url.startsWith("https%3A") -> {
                        AppUtil.jumpDeepLinkForAppsFlyer(Uri.decode(url))
                    }

                    else -> AppUtil.jumpDeepLinkForAppsFlyer(url)
                }
            }
        }
    }
}
