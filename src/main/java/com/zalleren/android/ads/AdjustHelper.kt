/*
 * Keeps a device identifier in memory. initUUID loads it from local storage under the
 * appsflyer_uid key, and if none is stored it generates one from the application context and saves
 * it.
 */
package com.zalleren.android.ads

import android.annotation.SuppressLint
import android.text.TextUtils

import com.zalleren.android.application.BoxApplication
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

object AdjustHelper {

    const val LOG_TAG = "AdjustHelper"

    var adjustAdid = ""

    /**
     * Returns an empty string until initUUID has run.
     */
    fun getAdjustID(): String {
        return adjustAdid
    }

    fun initUUID() {
        adjustAdid = FileUtil.loadString("appsflyer_uid", "")
        if (TextUtils.isEmpty(adjustAdid)) {
            adjustAdid = AppUtil.getUniqueId(BoxApplication.getInstance().applicationContext)
            FileUtil.saveString("appsflyer_uid", adjustAdid)
        }
    }

    @SuppressLint("LogNotTimber")
    fun trackEvent(adjustToken: String, paramMap: Map<String, Any> = mapOf()) {
    }

}
