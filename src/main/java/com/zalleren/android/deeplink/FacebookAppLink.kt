/*
 * Fetches Facebook deferred app link data and handles the result in two passes inside the SDK
 * callback. First it reports: while a persisted first-launch flag is set, the whole result goes to
 * ad parameter collection and the flag is cleared; after that, only a non-null target URI is
 * reported at once. Then, in either case, a non-empty target URI is opened as a deep link.
 */
package com.zalleren.android.deeplink

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.facebook.applinks.AppLinkData
import com.zalleren.android.ads.AdsLogService
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil

object FacebookAppLink {
    private const val IS_FIRST_LAUNCH_BY_FB = "isFirstLaunchByFB"
    private var isFirstLaunchByFB = true

    init {
        // Read once, when the object is first used; a missing stored value counts as a first
        // launch.
        isFirstLaunchByFB = FileUtil.loadBoolean(IS_FIRST_LAUNCH_BY_FB, true)
    }

    private fun openFBDeeplink(dp_url: Uri) {
        AppUtil.jumpDeepLinkForFacebook(dp_url.toString())
    }

    private fun restoreStatus() {
        isFirstLaunchByFB = false
        FileUtil.saveBoolean(IS_FIRST_LAUNCH_BY_FB, false)
    }

    @SuppressLint("LogNotTimber")
    fun fetchAppLink(activity: Activity) {
        val appId = Constants.FACEBOOK_ID

        AppLinkData.fetchDeferredAppLinkData(
            activity, appId
        ) { appLinkData ->
            // report
            if (isFirstLaunchByFB) {
                // The flag is cleared before collecting, so later callbacks take the else branch
                // even when appLinkData is null here.
                restoreStatus()
                AdsLogService.collectFacebookAdParams(appLinkData)
            } else {
                appLinkData?.let {
                    it.targetUri?.let { targetUri -> AdsLogService.reportAtOnce(targetUri.toString(), null, true) }
                }
            }

            // Deferred Deep Link
            if (appLinkData != null) {
                val targetUri = appLinkData.targetUri
                Log.d("FacebookSdk AppLinkData", "appLinkData = $appLinkData")
                if (targetUri != null && !TextUtils.isEmpty(targetUri.toString())) {
                    Log.d("FacebookSdk AppLinkData", "uri = $targetUri")
                    openFBDeeplink(targetUri)
                }
            } else {
                Log.d("FacebookSdk AppLinkData", "appLinkData = null")
            }
        }
    }
}
