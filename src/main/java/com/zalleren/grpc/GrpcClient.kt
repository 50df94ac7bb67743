/*
 * Collects gRPC connection settings through the nested Builder and turns them into a channel on
 * request. Each Builder setter returns the same builder for chaining, and build hands it to the
 * GrpcClient constructor, which reads its fields. realClient builds a new OkHttp-based channel
 * from those values and wraps it for Android using the application that LitbGrpc.initialize
 * stores, so initialize must run first.
 */
package com.zalleren.grpc

import android.text.TextUtils
import com.zalleren.grpc.util.checkDuration
import com.zalleren.grpc.util.rpcCoreApp
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory

class GrpcClient(builder: GrpcClient.Builder) {

    @get:JvmName("host")
    val host: String? = builder.host
    @get:JvmName("port")
    val port: Int? = builder.port
    @get:JvmName("connectTimeout")
    val connectTimeout: Int = builder.connectTimeout
    @get:JvmName("interceptors")
    val interceptors: List<ClientInterceptor> = builder.interceptors
    @get:JvmName("sslSocketFactoryOrNull")
    val sslSocketFactoryOrNull: SSLSocketFactory? = builder.sslSocketFactoryOrNull

    fun realClient(): Channel {
        // A missing port becomes 0. connectTimeout is used as the idle timeout in milliseconds, so
        // with the default 3000 an unused channel goes idle after 3 seconds.
        val builder = OkHttpChannelBuilder.forAddress(host, port ?: 0)
            .overrideAuthority(host).maxInboundMessageSize((1024 * 1024).times(1204)).usePlaintext()
            .idleTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS).intercept(this.interceptors)
        if (sslSocketFactoryOrNull != null) {
            builder.sslSocketFactory(sslSocketFactoryOrNull)
        }
        return AndroidChannelBuilder.usingBuilder(builder).context(rpcCoreApp.applicationContext).build()
    }

    class Builder {
        internal var host: String? = null
        internal var port: Int? = null
        internal var sslSocketFactoryOrNull: SSLSocketFactory? = null
        internal var connectTimeout: Int = 3000
        /**
         * The built client refers to this same list, so interceptors added to the builder after
         * build also appear in that client.
         */
        internal val interceptors = mutableListOf<ClientInterceptor>()

        fun baseUrl(baseUrl: String, port: Int): Builder {
            // An empty host is rejected before host or port is changed.
            if (TextUtils.isEmpty(baseUrl)) throw NullPointerException("grpc baseUrl == null")
            this.host = baseUrl
            this.port = port
            return this
        }

        fun sslSocketFactory(sslSocketFactory: SSLSocketFactory?): Builder {
            // A null argument keeps any factory set earlier instead of clearing it.
            if (sslSocketFactory != null) {
                this.sslSocketFactoryOrNull = sslSocketFactory
            }
            return this
        }

        fun addInterceptor(interceptor: ClientInterceptor) = apply {
            this.interceptors += interceptor
        }

        fun connectTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.connectTimeout = checkDuration("timeout", timeout, unit)
            return this
        }

        fun build(): GrpcClient {
            return GrpcClient(this)
        }
    }

}
