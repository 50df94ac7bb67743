/*
 * Wraps every call made on the channel so that its request headers and body, response headers and
 * body, and final status are gathered into one RpcLogData record. The record is immutable and is
 * replaced through copy on each event. start stores the outgoing headers and passes the real
 * listener to the delegate, wrapped in a LoggingClientCallListener with this call as its
 * LoggingResponseListener. That wrapper reports response events back through the onUpdate
 * callbacks and onFinalState. Data is always collected but is printed only when debug is true.
 */
package com.zalleren.grpc.interceptor

import com.zalleren.grpc.log.RpcLogData
import com.zalleren.grpc.log.printLoggingResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

class HttpLoggingInterceptor(private val debug: Boolean) : ClientInterceptor {
    companion object {
        val TAG: String = "HttpLoggingInterceptor"
    }

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        channel: Channel?
    ): ClientCall<ReqT, RespT> {
        return LoggingClientCall(method, callOptions, channel)
    }

    inner class LoggingClientCall<RequestObject, ResponseObject>(
        method: MethodDescriptor<RequestObject, ResponseObject>?, callOptions: CallOptions?, channel: Channel?
    ) :
        ForwardingClientCall.SimpleForwardingClientCall<RequestObject, ResponseObject>(
            channel?.newCall(method, callOptions)
        ), LoggingResponseListener {

        /**
         * Authority and method name fall back to empty strings when channel or method is null.
         */
        private var loggerData = RpcLogData(
            channel?.authority() ?: "", method?.fullMethodName ?: ""
        )

        override fun onFinalState() {
            if (!debug) return
            printLoggingResponse(loggerData)
        }

        override fun onUpdateHeaderState(header: Metadata?) {
            // Only the first headers seen are kept, and later ones are ignored.
            if (loggerData.responseHeader == null) {
                loggerData = loggerData.copy(responseHeader = header)
            }
        }

        override fun onUpdateResponseBodyState(responseBody: String) {
            loggerData = loggerData.copy(responseBody = responseBody)
        }

        override fun onUpdateStatusState(status: Status?, header: Metadata?) {
            loggerData = loggerData.copy(status = status)
            // Headers that arrive with the status fill the record only when no response headers
            // were recorded earlier.
            if (loggerData.responseHeader == null) {
                loggerData = loggerData.copy(responseHeader = header)
            }
        }

        override fun sendMessage(message: RequestObject?) {
            // Each message overwrites requestBody, so only the last one sent is kept, and a null
            // message is stored as "null".
            loggerData = loggerData.copy(requestBody = message.toString())
            super.sendMessage(message)
        }

        override fun start(responseListener: ClientCall.Listener<ResponseObject>?, headers: Metadata?) {
            loggerData = loggerData.copy(requestHeader = headers)
            super.start(LoggingClientCallListener(responseListener, this), headers)
        }
    }
}
