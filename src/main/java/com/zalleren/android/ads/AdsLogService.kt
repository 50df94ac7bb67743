/*
 * Reports ad-attribution landings to a log endpoint and opens the landing link in the app. For
 * new-user ad data, the collect methods cache an Adjust or Facebook link through
 * doMultiAdPlatformTimeoutStrategy. An Adjust link jumps at once; otherwise a one-second timer
 * polls checkAllDataReceived until a Facebook link arrives or the wait times out, and
 * onCompleteLogAction then clears the cache and stops the timer. reportAtOnce handles returning
 * users separately, merging calls that arrive within a short window into one report. Both paths
 * end in reportLogAndJump.
 */
package com.zalleren.android.ads

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log

import com.facebook.applinks.AppLinkData
import com.zalleren.android.ads.w2a.GoogleAdsManager
import com.zalleren.android.analytics.DeepLinkTrackHandler
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.TrackerService
import com.zalleren.android.analytics.v2.getGSON
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.util.AppUtil

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

object AdsLogService {

    /**
     * Window in ms within which a second reportAtOnce call is merged with the first.
     */
    private const val DEFAULT_OLD_CUSTOMER_TIME_INTERVAL = 1500L
    /**
     * Longest wait in ms for a Facebook link, measured from startTriggerTs.
     */
    private const val DEFAULT_STRATEGY_TIMEOUT = 8000L
    private const val LOG_TAG = "THF_LOG"

    private const val NEW_USER_AD_LOG_URL = "https://log.shop.example/recommlog/app_land_log"

    private var afDeepLink: String = ""
    private var adjustLink: String = "" // Adjust Deeplink 解析
    private var facebookAppLink: String? = null // FB链接 解析
    private var afAdParams: Map<String, Any>? = null // appsflyer ad info parse

    @SuppressLint("LogNotTimber")
    @Synchronized
    internal fun checkAllDataReceived() {
        val triggerDate = startTriggerTs
        val nowTs = System.currentTimeMillis()
        val timeDiff = nowTs - triggerDate
        // Before 8000 ms have passed since the first data, finish only once a Facebook link is
        // cached; otherwise return and let the next tick check again. With first data at t=0, the
        // ticks at 1000 through 7000 can finish only through Facebook.
        if (timeDiff < DEFAULT_STRATEGY_TIMEOUT) { // 执行撤销超时逻辑
            Log.d(LOG_TAG, "undo time out")
            val fbLink = facebookAppLink
            if (fbLink.isNullOrBlank()) {
                return
            }
            val jsonStr = if (afAdParams != null) getGSON().toJson(afAdParams) else null
            reportLogAndJump(facebookAppLink!!, jsonStr, true)
            onCompleteLogAction()
            return
        }

        Log.d(LOG_TAG, "TIME OUT")
        // Timed out: report whatever link exists, preferring the Facebook one. Completion runs
        // even with no link, so the timer still stops.
        val urlStr = facebookAppLink ?: afDeepLink
        if (urlStr.isNotEmpty()) {
            val jsonStr = if (afAdParams != null) getGSON().toJson(afAdParams) else null
            reportLogAndJump(urlStr, jsonStr, true)
        }
        onCompleteLogAction()
    }

    private fun doAdjustDeeplinkJump() {
        var routeStr = adjustLink
        if (routeStr.startsWith("http")) {
            routeStr = "litb://web/$adjustLink"
        }
        LitbRouter.navigation(routeStr)
        GoogleAdsManager.parseAdsByUrl(adjustLink)
        onCompleteLogAction()
    }

    @SuppressLint("LogNotTimber")
    private fun doMultiAdPlatformTimeoutStrategy(cacheAction: () -> Unit) {
        // Once a cycle has completed, later ad data is ignored, since hasCompleted is only ever
        // set to true.
        if (hasCompleted) return

        // The cache step runs before the checks below, so an Adjust link it stores is seen at
        // once.
        cacheAction()

        // Adjust deeplink parse. Jump at once.
        if (adjustLink.isNotBlank()) {
            Log.d(AdjustHelper.LOG_TAG, "Adjust 跳转协议(before)：$adjustLink")
            doAdjustDeeplinkJump()
            return
        }

        // No Adjust Deeplink, use this condition to do timer task.
        if (startTriggerTs == 0.toLong()) {
            startTriggerTs = System.currentTimeMillis()
            // Ticks every 1000 ms, starting 1000 ms from now, until onCompleteLogAction cancels
            // it.
            timer = kotlin.concurrent.timer(initialDelay = 1000, period = 1000) {
                Log.d(LOG_TAG, "timer task execute")
                checkAllDataReceived()
            }
        }
    }

    private fun onCompleteLogAction() {
        if (!facebookAppLink.isNullOrEmpty()) {
            DeepLinkTrackHandler.trackOpenDeeplink(facebookAppLink ?: "", DeepLinkTrackHandler.DeepLinkType.Facebook)
        }

        // Marks the cycle done and clears every cached link and parameter, so a later tick or
        // collect call cannot report again.
        hasCompleted = true
        startTriggerTs = 0
        afAdParams = null
        facebookAppLink = null
        adjustLink = ""
        timer?.cancel() // 停止检测
    }

    private fun openDeepLink(deepLink: String) {
        // Only links starting with http are wrapped in the web route; any other link, including an
        // empty one, passes through unchanged.
        val url = if (deepLink.isNotEmpty() && deepLink.startsWith("http")) {
            "litb://web/$deepLink"
        } else {
            deepLink
        }
        AppUtil.jumpDeepLinkForAppsFlyer(url)
    }

    @SuppressLint("LogNotTimber")
    internal fun reportLogAndJump(landpageUrl: String, afJsonStr: String?, needJump: Boolean) {
        Log.d(LOG_TAG, "execute log and jump")
        // The jump is done first and does not depend on the report below.
        if (needJump) {
            openDeepLink(landpageUrl)
        }

        val reportData = TrackerEvent()
        val dataMap = mutableMapOf<String, Any>()
        dataMap["is_dev"] = "false"
        if (afJsonStr != null) {
            // appsflyer_data is added only when the string parses as a JSON object; a parse error
            // is printed and the key is left out.
            try {
                dataMap["appsflyer_data"] = JSONObject(afJsonStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dataMap["landpage_url"] = landpageUrl
        reportData.addProperties(dataMap)
        TrackerService.reportByPost(NEW_USER_AD_LOG_URL, reportData)
    }

    /** An Adjust click's own link ([adjustUri]) resolved to the app link [deepLink]: the app jumps to it at once. */
    @SuppressLint("LogNotTimber")
    fun collectAdjustAdParams(adjustUri: Uri?, deepLink: String) {
        Log.d(LOG_TAG, "Adjust Params Collect: $hasCompleted, $adjustUri")
        // adjustUri is only logged; deepLink is the value that gets cached and jumped to.
        doMultiAdPlatformTimeoutStrategy { adjustLink = deepLink }
    }

    @SuppressLint("LogNotTimber")
    fun collectFacebookAdParams(appLinkData: AppLinkData?) {
        Log.d(LOG_TAG, "FB Params Collect: $hasCompleted")
        doMultiAdPlatformTimeoutStrategy {
            Log.d(LOG_TAG, "received: FB_PARAMS, appLink: ${appLinkData?.targetUri}")
            // Stores the target URI as a string, or null when the data or its URI is missing,
            // which leaves the timer waiting until timeout.
            facebookAppLink = appLinkData?.targetUri?.toString()
        }
    }

    private var startTriggerTs: Long = 0 // Fill startTs when first data arrived.
    private var hasCompleted = false // Mark logs has already reported and all cache data has been reset when true.

    // 是否携带跳转
    private var lastLinkWithJump = false

    /**
     * Polling timer for the new-user path, replaced each time a new cycle starts.
     */
    private var timer: Timer? = null

    @JvmOverloads
    @SuppressLint("LogNotTimber")
    @Synchronized
    fun reportAtOnce(realLink: String, params: JSONObject?, withJump: Boolean = false) {
        Log.d(LOG_TAG, "Report At Once：$realLink:")
        // First call of a window: save the link and report it 1500 ms later, unless a second call
        // within the window takes it over.
        if (lastEnterTime == 0.toLong()) {
            lastEnterTime = System.currentTimeMillis()
            lastLitbLink = realLink
            lastParams = params
            lastLinkWithJump = withJump

            Timer().schedule(object : TimerTask() {
                override fun run() {
                    // Locks the same object as the @Synchronized methods, so this cannot
                    // interleave with a second reportAtOnce; if that call has already reset the
                    // saved link, this only resets again.
                    synchronized(AdsLogService) {
                        if (lastLitbLink.isNotBlank()) {
                            reportLogAndJump(lastLitbLink, lastParams?.toString(), lastLinkWithJump)
                        }
                        resetOldCustomerParams()
                    }
                }
            }, DEFAULT_OLD_CUSTOMER_TIME_INTERVAL)
            return
        }

        // 老用户链接与之前链接相同，跳转首次
        val currentTs = System.currentTimeMillis()
        val diff = currentTs - lastEnterTime
        // Later than the window: report the new link on its own.
        if (diff > DEFAULT_OLD_CUSTOMER_TIME_INTERVAL) {
            reportLogAndJump(realLink, params?.toString(), withJump)
        } else {
            if (realLink.isNotBlank() && lastLitbLink.isNotBlank()) {
                val truncateIndex = realLink.indexOf("?")
                // A '?' at index 0 is not cut, so such a link is compared whole.
                val truncateLink = if (truncateIndex > 0) realLink.substring(0, truncateIndex) else realLink
                val lastTruncateIndex = lastLitbLink.indexOf("?")
                val lastTruncateLink =
                    if (lastTruncateIndex > 0) lastLitbLink.substring(0, lastTruncateIndex) else lastLitbLink
                if (truncateLink == lastTruncateLink) {
                    if (params != null) {
                        reportLogAndJump(realLink, params.toString(), withJump)
                    } else {
                        reportLogAndJump(lastLitbLink, lastParams?.toString(), lastLinkWithJump)
                    }
                } else {
                    reportLogAndJump(realLink, params?.toString(), withJump)
                }
            }
        }

        // Resetting here also makes the pending timer task find a blank link and skip its report.
        resetOldCustomerParams()
    }

    private var lastLitbLink = ""
    private var lastParams: JSONObject? = null
    private var lastEnterTime = 0L

    internal fun resetOldCustomerParams() {
        lastLitbLink = ""
        lastParams = null
        lastEnterTime = 0L
    }

}
