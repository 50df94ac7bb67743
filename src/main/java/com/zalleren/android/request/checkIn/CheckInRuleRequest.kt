package com.zalleren.android.request.checkIn

import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.ZeusJsonObjectRequest

import org.json.JSONObject

class CheckInRuleRequest(listener: RequestResultListener) :
    ZeusJsonObjectRequest(RequestType.TYPE_CHECK_IN_RULE, listener) {

    fun get() {
        HttpManager.getInstance().get(this)
    }

    override fun getRequestMethod(): String {
        return "/activities/signInRule"
    }


    /**
     * A null result gives null; otherwise a non-JSONObject fails the cast and a missing isSignInToday
     * makes getBoolean throw.
     */
    override fun parseSuccessResult(result: Any?): Any? {
        val jsonObject: JSONObject? = result as JSONObject?
        return jsonObject?.getBoolean("isSignInToday")
    }
}
