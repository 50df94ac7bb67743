@file:JvmName("GrpcConfig")

package com.zalleren.android.config

import io.grpc.Channel

@Volatile
private var channel: Channel? = null

/**
 * The app's shared gRPC channel, to the host MatchInterfaceFactory gives (see GrpcHelper); made on
 * first use, remade by setGrpcClient (after the host changes).
 */
val grpcClient: Channel
    get() = channel ?: synchronized(GrpcHelper) {
        channel ?: GrpcHelper.getInstance().realClient.also { channel = it }
    }

fun setGrpcClient(client: Channel) {
    synchronized(GrpcHelper) { channel = client }
}

/** True for the result code of a successful call, "00000000". */
fun rpcSuccess(code: String?): Boolean = code == GrpcHelper.SUCCESS_CODE

@JvmName("isRpcSuccess")
fun String.rpcSuccess(): Boolean = rpcSuccess(this)
