/*
 * Moves gRPC stream callbacks onto the TGrpc handler and drops them when the optional request
 * lifecycle is canceled; subclasses implement onResponse and may override onError(String?).
 */
package com.zalleren.android.api

import com.zalleren.grpc.TGrpc
import io.grpc.stub.StreamObserver

abstract class TelnedorStreamObserver<V>(val requestLifecycle: TelnedorRequestLifecycle? = null) : StreamObserver<V> {
    override fun onError(t: Throwable?) {
        TGrpc.getInstance().handler.post {
            // Checked when the posted task runs, so a cancel before then suppresses the callback.
            if (requestLifecycle == null || !requestLifecycle.isCanceled) {
                onError(t?.message)
            }
        }
    }

    override fun onNext(value: V) {
        TGrpc.getInstance().handler.post {
            if (requestLifecycle == null || !requestLifecycle.isCanceled) {
                onResponse(value)
            }
        }
    }

    override fun onCompleted() {

    }

    abstract fun onResponse(response: V)

    open fun onError(message: String?) {

    }
}
