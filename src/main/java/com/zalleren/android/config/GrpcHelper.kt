/*
 * Configures the app's gRPC client. It takes the host and port from the match interface's
 * grpcHost, with a fixed fallback for each, and adds a 30-second connect timeout plus the header
 * and force-update interceptors. Instances come from a lazily created singleton that is
 * double-checked under synchronized, and clearInstance replaces it.
 */
package com.zalleren.android.config

import com.zalleren.android.api.interceptor.ForceUpdateInterceptor
import com.zalleren.android.api.interceptor.HeaderClientInterceptor
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.grpc.GrpcClient
import com.zalleren.grpc.GrpcClientFactory
import java.util.concurrent.TimeUnit

class GrpcHelper : GrpcClientFactory(false) {
    override fun handlerBuilder(builder: GrpcClient.Builder) {
        // The !! throws if grpcHost is null. A value like "host:port" splits in two, and any parts
        // after the second are ignored.
        val url = MatchInterfaceFactory.getMatchInterface().grpcHost!!.split(":")
        val baseUrl = url.getOrNull(0) ?: "elpay-grpc.zalleren.com"
        // A non-numeric port makes toInt throw. For example, port 9082 passes the check below
        // (9082 % 1000 = 82), while 443 falls back to 1082.
        val basePort = url.getOrNull(1)?.toInt() ?: 1082
        // only ports ending in 82 are accepted, otherwise fall back to the default
        builder.baseUrl(baseUrl, if (basePort % 1000 == 82) basePort else 1082)
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.addInterceptor(HeaderClientInterceptor(debug))
        builder.addInterceptor(ForceUpdateInterceptor(debug))
    }

    companion object {
        const val SUCCESS_CODE = "00000000"

        @Volatile
        private var instance: GrpcHelper? = null

        fun getInstance(): GrpcHelper =
            instance ?: synchronized(this) {
                instance ?: GrpcHelper().also { instance = it }
            }

        fun clearInstance() {
            instance = null
            // Because instance was just nulled, getInstance builds a new GrpcHelper, and that
            // helper's realClient is handed to setGrpcClient.
            setGrpcClient(getInstance().realClient)
        }
    }
}
