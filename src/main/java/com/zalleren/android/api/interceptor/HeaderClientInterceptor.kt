package com.zalleren.android.api.interceptor

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.grpc.util.metadataKey
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.Locale

/**
 * Puts who is calling on every gRPC call: session key (or device id), sid, language, currency,
 * country, platform and user agent.
 */
class HeaderClientInterceptor(private val debug: Boolean) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                headers()?.forEach { (key, value) ->
                    if (!TextUtils.isEmpty(value)) headers.put(metadataKey(key), value)
                }
                if (debug) Log.d("HeaderClientInterceptor", "${method.fullMethodName} $headers")
                super.start(responseListener, headers)
            }
        }
    }

    private fun headers(): Map<String, String?>? = try {
        val sessionKey = AppUtil.handleSessionKey(null, 0, "")
        mapOf(
            (if (TextUtils.isEmpty(sessionKey)) "device" else "sessionkey") to
                    (if (TextUtils.isEmpty(sessionKey)) FileUtil.loadString("appsflyer_uid") else sessionKey),
            "sid" to FileUtil.loadString("pref_sid"),
            "language" to Locale.getDefault().language,
            "currency" to FileUtil.loadString("pref_currency"),
            "country" to FileUtil.loadString("pref_country"),
            "platform" to "android",
            "os-version" to Build.VERSION.RELEASE,
            "user-agent" to HttpManager.getUserAgent(),
        )
    } catch (e: Exception) {
        null
    }
}
