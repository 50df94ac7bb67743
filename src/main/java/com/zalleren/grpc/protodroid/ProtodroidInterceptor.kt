/*
 * Times each call from creation to close and records its full method name, status code and elapsed
 * milliseconds. The records go in a deque shared by every instance, newest first, capped at 50. A
 * record is stored before the close is forwarded, so it is already present when the caller's
 * listener sees the close.
 */
package com.zalleren.grpc.protodroid

import android.content.Context
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Keeps the last calls (method, status, time taken) for the in-app network inspector.
 */
class ProtodroidInterceptor(context: Context) : ClientInterceptor {
    private val appContext = context.applicationContext

    data class CallRecord(val method: String, val status: Status.Code, val millis: Long)

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel
    ): ClientCall<ReqT, RespT> {
        /**
         * The clock starts when the call is created, not at start, so any delay before start is
         * counted.
         */
        val started = System.currentTimeMillis()
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onClose(status: Status, trailers: Metadata) {
                        record(CallRecord(method.fullMethodName, status.code, System.currentTimeMillis() - started))
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }

    companion object {
        private const val MAX_RECORDS = 50

        @JvmStatic
        val recentCalls = ConcurrentLinkedDeque<CallRecord>()

        private fun record(call: CallRecord) {
            recentCalls.addFirst(call)
            // The oldest entries are dropped from the tail until at most 50 remain. The 51st call
            // removes the first one recorded.
            while (recentCalls.size > MAX_RECORDS) recentCalls.pollLast()
        }
    }
}
