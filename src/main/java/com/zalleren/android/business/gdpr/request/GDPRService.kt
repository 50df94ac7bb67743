/*
 * Fetches the GDPR configuration from the server and applies it. getGDPRChannels sends a GET to
 * the config path, parses the JSON into a GDPRResp and hands it to dealResp. dealResp stores the
 * channels on GDPRHelper and sends first-launch users to GDPRHelper.dealIntent. It then saves the
 * open flag and posts true to GDPRHelper.callBack, which the empty-info and onFailure paths also
 * post.
 */
package com.zalleren.android.business.gdpr.request

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbService
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.business.gdpr.model.GDPRResp
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class GDPRService {
    fun dealResp(it: GDPRResp) {
        GDPRHelper.channels = it.channels
        // A missing key returns the default 0, so a device that never stored the version code
        // counts as a first launch; any non-zero value takes the else branch.
        val fistLaunch = FileUtil.loadInt(BoxApplication.instance.topActivity, "pref_first_launch_versioncode", 0) == 0
        if (fistLaunch) {
            // The top activity is both the context and, by its simple class name, the label passed
            // with the channels.
            GDPRHelper.dealIntent(BoxApplication.instance.topActivity, BoxApplication.instance.topActivity::class.java.simpleName, it.channels)
        } else {
            //非首次启动且本地未保存过选择时，默认开启埋点
            if (!FileUtil.hasValue("openAnalyticalTracking") && !FileUtil.hasValue("openAnalyticalTracking")) {
                GDPRHelper.gdprTracking(true)
            }
        }
        FileUtil.saveBoolean("openTrack", it.open)
        GDPRHelper.callBack.postValue(true)
    }

    fun getGDPRChannels() {
        LitbService.with().apply {
            path("/gdpr/getGdprConfig")
            setRequestResultListener(object : RequestResultCallback {
                override fun onResponse(result: JSONObject?) {
                    // A response that arrives after the request owner is destroyed is dropped, so
                    // nothing is posted to GDPRHelper.callBack then.
                    if (!isDestroy) {
                        if (result == null) {
                            failure(LitbError.wrap(HttpException(-1, "An unknown error"), LitbResponse.error()))
                            return
                        }
                        try {
                            val dataResp: BaseResultEntity<GDPRResp> = GsonUtils.getGsonInstance()
                                .fromJson(result.toString(), object : TypeToken<BaseResultEntity<GDPRResp>>() {}.type)
                            chuckHttpLog(dataResp)
                            // Only the exact string success counts; a success without info still
                            // posts true so observers continue without a config.
                            if (TextUtils.equals(dataResp.result, "success")) {
                                val data: GDPRResp? = dataResp.info
                                if (data != null) {
                                    dealResp(data)
                                } else {
                                    GDPRHelper.callBack.postValue(true)
                                }
                            } else {
                                // A missing code or message falls back to -1 and the generic text,
                                // matching the null-result case.
                                val exception = HttpException(dataResp.code ?: -1, dataResp.errorMsg ?: "An unknown error")
                                LogUtils.printException(exception)
                                failure(LitbError.wrap(exception, LitbResponse.error()))
                            }
                        } catch (e: Exception) {
                            failure(LitbError.wrap(e, LitbResponse.error()))
                        }
                    }
                }
            })
            // Network failures post the same true signal that success does.
            onFailure {
                GDPRHelper.callBack.postValue(true)
            }
            // Path, listener and failure handler must be set before this call sends the request.
            HttpManager.getInstance().get(this@apply)
        }
    }
}
