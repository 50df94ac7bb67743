/*
 * Fetches the skin config from the "/homepages/AppSkin" method through HttpManager.get and parses
 * the response's string form into a SkinConfigBean. HomeSkinService creates one with its listener
 * and calls fetchData.
 */
package com.zalleren.android.business.home.main

import com.zalleren.android.business.home.common.beans.SkinConfigBean
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.ZeusJsonObjectRequest
import com.zalleren.util.GsonUtils

class SkinConfigRequest(callback: RequestResultListener) : ZeusJsonObjectRequest(RequestType.SKIN_INFO_CONFIG, callback) {

    fun fetchData() {
        HttpManager.getInstance().get(this)
    }

    override fun getRequestMethod(): String {
        return "/homepages/AppSkin"
    }

    override fun parseSuccessResult(resp: Any?): Any? {
        if (null != resp) {
            try {
                val gson = GsonUtils.getGsonInstance()
                // A response that Gson cannot parse is caught, and null is returned instead of a
                // config.
                return gson.fromJson(resp.toString(), SkinConfigBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
}
