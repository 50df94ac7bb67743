package com.zalleren.grpc.observer

import com.zalleren.grpc.TGrpc
import io.grpc.Status
import io.grpc.stub.StreamObserver

/**
 * A gRPC reply observer whose callbacks run on the main thread: onResponse for each message,
 * onError with the status description (or the error's message) when the call fails.
 */
abstract class RpcStreamObserver<V> : StreamObserver<V> {
    @Volatile
    var isCanceled: Boolean = false

    override fun onNext(value: V) {
        TGrpc.getInstance().handler.post { dispatchNext(this, value) }
    }

    override fun onError(t: Throwable?) {
        TGrpc.getInstance().handler.post { dispatchError(this, t) }
    }

    override fun onCompleted() {
    }

    abstract fun onResponse(response: V)

    open fun onError(message: String?) {
    }

    companion object {
        @JvmStatic
        fun <V> dispatchNext(observer: RpcStreamObserver<V>, value: Any?) {
            if (observer.isCanceled) return
            @Suppress("UNCHECKED_CAST")
            observer.onResponse(value as V)
        }

        @JvmStatic
        fun dispatchError(observer: RpcStreamObserver<*>, t: Throwable?) {
            if (observer.isCanceled) return
            val message = if (t != null) Status.fromThrowable(t).description ?: t.message else null
            observer.onError(message)
        }
    }
}
