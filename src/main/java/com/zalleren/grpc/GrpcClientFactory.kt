/*
 * Builds a GrpcClient with a 30-second connect timeout and two interceptors, one for logging and
 * one for Protodroid, then lets a subclass add its own through handlerBuilder before building.
 */
package com.zalleren.grpc

import com.zalleren.grpc.interceptor.HttpLoggingInterceptor
import com.zalleren.grpc.protodroid.ProtodroidInterceptor
import com.zalleren.grpc.util.getRpcCoreApp
import io.grpc.Channel
import java.util.concurrent.TimeUnit

/**
 * 工厂类
 */
abstract class GrpcClientFactory(val debug: Boolean) : Factory<GrpcClient> {
    companion object {
        private const val TIME_OUT = 30
    }

    /**
     * This runs inside the superclass constructor, so handlerBuilder executes before any subclass
     * property initializers; overrides must not rely on subclass state.
     */
    val realClient: Channel = create().realClient()

    final override fun create(): GrpcClient {
        val builder = GrpcClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(debug))
            .addInterceptor(ProtodroidInterceptor(getRpcCoreApp().applicationContext))

        // 自定义可能的拦截器
        handlerBuilder(builder)

        return builder.build()
    }

    abstract fun handlerBuilder(builder: GrpcClient.Builder)
}
