/*
 * Runs a blocking account-service call inside GrpcRequest.executeProtocol and reports the outcome
 * to the listener. Both success and failure carry TYPE_USER_IS_EXISTS, the request type the email
 * check also uses.
 */
package com.zalleren.android.network.user

import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.grpc.GrpcRequest
import com.velsatia.protoapi.account.AccountGrpc
import com.velsatia.protoapi.account.PhoneNumberExistFakeResp
import com.velsatia.protoapi.account.PhoneNumberExistReq

/**
 * Asks the account service whether a phone number ("+" country code and number) already has an
 * account; the listener gets a [CheckPhoneResponse], or the server's message as the failure.
 */
class CheckPhoneRequest(private val listener: RequestResultListener?) {

    fun get(phoneNumber: String) {
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<PhoneNumberExistFakeResp?> {
            // Any exception from the stub, such as a network error, becomes null, which onResponse
            // then reports as a failure.
            override fun request(): PhoneNumberExistFakeResp? = try {
                AccountGrpc.newBlockingStub(grpcClient)
                    .phoneNumberExist(PhoneNumberExistReq.newBuilder().setPhoneNumber(phoneNumber).build())
            } catch (e: Exception) {
                null
            }

            override fun onResponse(result: PhoneNumberExistFakeResp?) {
                // A missing reply, or a result code that rpcSuccess rejects, is a failure. Its
                // message is the server's msg, or null when there is no reply or no msg.
                if (result == null || !rpcSuccess(result.result?.code)) {
                    listener?.onFailure(RequestType.TYPE_USER_IS_EXISTS, result?.result?.msg)
                } else {
                    // The reply's data flag becomes is_exist on the response the listener
                    // receives.
                    listener?.onSuccess(RequestType.TYPE_USER_IS_EXISTS, CheckPhoneResponse(result.data))
                }
            }
        })
    }

    class CheckPhoneResponse(val is_exist: Boolean)
}
