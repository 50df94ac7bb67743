package com.zalleren.android.api.interceptor

import android.util.Log
import com.google.gson.Gson
import com.zalleren.android.config.ForceUpdateApiInfo
import com.zalleren.android.config.ForceUpdateEntity
import com.zalleren.grpc.util.metadataKey
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

/**
 * Reads the "force-update" header or trailer a server sends when a called API needs a newer app
 * (JSON of ForceUpdateEntity) and tells onForceUpdate about the entry for the called method.
 */
class ForceUpdateInterceptor(private val debug: Boolean) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onHeaders(headers: Metadata) {
                        check(method.fullMethodName, headers)
                        super.onHeaders(headers)
                    }

                    override fun onClose(status: Status, trailers: Metadata) {
                        check(method.fullMethodName, trailers)
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }

    private fun check(methodName: String, metadata: Metadata?) {
        val json = metadata?.get(FORCE_UPDATE_KEY) ?: return
        try {
            val entity = Gson().fromJson(json, ForceUpdateEntity::class.java) ?: return
            val info = entity.apiList.firstOrNull { it.api == null || it.api == methodName } ?: return
            if (debug) Log.d("ForceUpdateInterceptor", "$methodName needs update: $info")
            onForceUpdate?.invoke(info)
        } catch (e: Exception) {
            Log.w("ForceUpdateInterceptor", "bad force-update value: $json", e)
        }
    }

    companion object {
        private val FORCE_UPDATE_KEY = metadataKey("force-update")

        /** Set by the app to show its update prompt; called on the gRPC thread. */
        @JvmStatic
        var onForceUpdate: ((ForceUpdateApiInfo) -> Unit)? = null
    }
}
