/*
 * Reads ad click ids from an incoming link into a W2AParams: gclid (or af_sub4 in its place),
 * wbraid, gbraid, fbclid, newsbreak_cid and campaign_id. It always keeps the result in w2AParams.
 * It registers the device when a Google or Facebook id passes isStandard. It reports the channel
 * and deep link to W2AAdsReportService only when checkUrl finds the link is not already covered by
 * currentAdTrackUrl. Callers enter through parseAdsByUrl or parseAdsByUri.
 */
package com.zalleren.android.ads.w2a

import android.net.Uri
import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.report.RecordAdsParams
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.util.AppUtil

object GoogleAdsManager {

    /**
     * Holds the raw URL of the last link that was reported. It starts empty, so the first link
     * always passes checkUrl.
     */
    var currentAdTrackUrl: String? = ""

    /**
     * Replaced on every hierarchical URI, even one that carries no ad ids.
     */
    var w2AParams: W2AParams? = null

    /**
     * When present, af_sub4 is used as the gclid in place of the gclid parameter.
     */
    const val afSub4 = "af_sub4"

    const val gclid = "gclid"
    const val wbraid = "wbraid"

    const val gbraid = "gbraid"

    private const val newsbreak = "newsbreak_cid"

    private const val campaign_id = "campaign_id"

    private const val FBCLID_KEY = "fbclid"

    private fun checkUrl(adTrackUrl: String?): Boolean {
        LogUtils.d("checkUrl", "currentAdTrackUrl = $currentAdTrackUrl , adTrackUrl = $adTrackUrl ")
        if (currentAdTrackUrl.isNullOrEmpty()) {
            LogUtils.d("checkUrl", "1 return true")
            return true
        } else if (currentAdTrackUrl == adTrackUrl) {
            LogUtils.d("checkUrl", "2 return false")
            return false
        } else if (currentAdTrackUrl?.contains(adTrackUrl.orEmpty()) == true) {
            LogUtils.d("checkUrl", "3 return false")
            return false
        } else {
            // The once-decoded old URL is compared with both the decoded and the raw new URL.
            val oldAdTrackUrl: String = Uri.decode(currentAdTrackUrl)
            if (oldAdTrackUrl.contains(Uri.decode(adTrackUrl))) {
                LogUtils.d("checkUrl", "4 return false")
                return false
            } else if (oldAdTrackUrl.contains(adTrackUrl.orEmpty())) {
                LogUtils.d("checkUrl", "6 return false")
                return false
            } else {
                // A second decoding catches old URLs that were encoded twice.
                val decode = Uri.decode(oldAdTrackUrl)
                if (decode.contains(adTrackUrl.orEmpty())) {
                    LogUtils.d("checkUrl", "6 return false")
                    return false
                } else {
                    LogUtils.d("checkUrl", "5 return true")
                    return true
                }
            }
        }
    }

    private fun getDeepLink(url: String?): String {
        if (url == null) return ""
        val uri = Uri.parse(url)
        LogUtils.d("getDeepLink , uri = $uri")
        var deeplinkUrl = uri.getQueryParameter("dp")
        if (deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl = uri.getQueryParameter("af_dp")
        }
        if (deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl = uri.getQueryParameter("deep_link")
        }
        if (deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl = uri.getQueryParameter("deep_link_value")
        }
        deeplinkUrl = deeplinkUrl ?: ""
        var isDeepLink = LitbRouter.checkDeeplink(deeplinkUrl)
        if (!isDeepLink) {
            deeplinkUrl = Uri.encode(deeplinkUrl)
            isDeepLink = LitbRouter.checkDeeplink(deeplinkUrl)
        }
        if (isDeepLink) {
            return deeplinkUrl ?: ""
        } else {
            return url
        }
    }

    /**
     * w2AParams is stored before reporting and device registration run, so both steps see the new
     * params.
     */
    private fun updateAdsParams(params: W2AParams) {
        w2AParams = params
        updateRecordAdsParams(params)
        updateDevicesAdsParams(params)
    }

    private fun updateDevicesAdsParams(params: W2AParams) {
        // Only Google and Facebook ids trigger registration, and only ids that pass isStandard (at
        // least 12 characters). A NewsBreak id alone does not register the device.
        if ((params.facebook?.hasAds() == true) || (params.google?.hasAds() == true)) {
            AppUtil.registerDevice(AppUtil.getAppContext(), params)
        }
    }

    private fun updateRecordAdsParams(params: W2AParams) {
        val newsBreakCid = params.newsBreak?.newsbreak_cid ?: ""
        val recordAdsParams = RecordAdsParams()
        // The cid is set here but is only sent inside the checkUrl branch below. A NewsBreak id on
        // a duplicate link is therefore not reported.
        if (newsBreakCid.isNotBlank()) {
            recordAdsParams.cid = newsBreakCid
            LogUtils.d("GoogleAdsManager", "updateAdsParams newsBreakCid = $newsBreakCid")
        }
        if (checkUrl(params.adTrackUrl)) {
            recordAdsParams.channelName = params.channelName
            recordAdsParams.adTrackUrl = getDeepLink(params.adTrackUrl)
            // Stores the raw link rather than the extracted deep link, because later checkUrl
            // calls compare against raw links.
            currentAdTrackUrl = params.adTrackUrl
            W2AAdsReportService.recordAdsParams(recordAdsParams)
            LogUtils.d("GoogleAdsManager", "updateRecordAdsParams ${params.adTrackUrl}")
        }
    }

    fun parseAdsByUri(uri: Uri?) {
        // A null or opaque URI is ignored. The Android Uri getQueryParameter throws for
        // non-hierarchical URIs.
        if (uri?.isHierarchical == true) {
            val params = W2AParams()
            val af_sub4 = uri.getQueryParameter(afSub4)
            params.google = W2AParams.Google(
                gclid = af_sub4 ?: uri.getQueryParameter(gclid) ?: "",
                wbraid = uri.getQueryParameter(wbraid),
                gbraid = uri.getQueryParameter(gbraid),
            )
            params.facebook = W2AParams.Facebook(uri.getQueryParameter(FBCLID_KEY))
            params.newsBreak = W2AParams.NewsBreak(uri.getQueryParameter(newsbreak))
            params.campaign_id = uri.getQueryParameter(campaign_id)
            // Sets adTrackUrl to the full link and takes channelName from its litb_from parameter.
            params.attrTrackUrl(uri.toString())
            updateAdsParams(params)
        }
    }

    fun parseAdsByUrl(deepLink: String) {
        // Empty strings are skipped. Any exception from parsing, reporting or registration is
        // printed and swallowed.
        try {
            if (!TextUtils.isEmpty(deepLink)) {
                val uri = Uri.parse(deepLink)
                parseAdsByUri(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
