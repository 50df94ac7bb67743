package com.zalleren.grpc

import android.os.Handler
import android.os.Looper

/**
 * Where gRPC replies are handed to the screens: the main-thread handler LitbGrpc set up.
 */
class TGrpc private constructor() {
    val handler: Handler
        get() = LitbGrpc.handler ?: Handler(Looper.getMainLooper()).also { LitbGrpc.handler = it }

    companion object {
        private val instance = TGrpc()

        @JvmStatic
        fun getInstance(): TGrpc = instance
    }
}
