/*
 * Builds shared request parameters as key-value pairs: the saved currency, a session key or a
 * device id fallback, the saved sid, and a fixed useShippingDecouple flag of 0. Each call reads
 * FileUtil storage again, so the pairs reflect values stored at that moment.
 */
package com.zalleren.android.request

import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

open class BaseRequest {
    //用户保存的货币
    fun currency(): Pair<String, String> {
        return "currency" to FileUtil.loadString("pref_currency")
    }

    //用户登录后的sessionKey，没有时用设备id
    fun sessionKeyLoad(): Pair<String, Any> {
        val sessionKey = AppUtil.handleSessionKey(null, 0, "")
        // A null or empty session key switches the key name to "device", so the result carries
        // exactly one of "sessionkey" or "device".
        return if (!sessionKey.isNullOrEmpty()) {
            "sessionkey" to sessionKey
        } else {
            "device" to FileUtil.loadString("appsflyer_uid")
        }
    }

    //用户sid
    fun setSid(): Pair<String, String> {
        return "sid" to FileUtil.loadString("pref_sid")
    }

    //是否使用shippingDecouple，固定为0
    fun useShippingDecouple(): Pair<String, Int> {
        return "useShippingDecouple" to 0
    }

}
