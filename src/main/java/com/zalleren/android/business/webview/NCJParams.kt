package com.zalleren.android.business.webview

import org.json.JSONObject

/** One NativeCallJS call: the event type and its parameters, sent to the page as JSON. */
class NCJParams(val type: String, val params: Map<String, Any?>) {

    fun toJson(): String = JSONObject().apply {
        put("type", type)
        put("params", JSONObject(params))
    }.toString()
}
