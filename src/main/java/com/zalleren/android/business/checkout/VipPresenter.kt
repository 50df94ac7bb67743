/*
 * Each of the three methods wraps one blocking VipModel call in a GrpcRequest listener: request()
 * makes the call and onResponse() receives its reply, which may be null. A reply is handed to
 * success only when it is non-null, rpcSuccess accepts its result code and it carries data. Every
 * other case calls failure. getVipInfo uses the caller's model, while the other two build a fresh
 * VipModel for each call.
 */
package com.zalleren.android.business.checkout

import com.zalleren.android.config.rpcSuccess
import com.zalleren.grpc.GrpcRequest
import com.velsatia.protoapi.vip.VipOuterClass

/**
 * Loads membership data through a VipModel on the gRPC pool and answers on the main thread:
 * success with the data of a successful reply, failure for an error reply or a failed call.
 */
class VipPresenter {

    /**
     * No scene is passed here, so the model's default scene argument is sent.
     */
    fun getVipInfo(
        model: VipModel,
        success: (VipOuterClass.GetVipInfoResp) -> Unit,
        failure: () -> Unit
    ) {
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<VipOuterClass.GetVipInfoFakeResp?> {
            override fun request(): VipOuterClass.GetVipInfoFakeResp? = model.getVipInfo()

            override fun onResponse(result: VipOuterClass.GetVipInfoFakeResp?) {
                // A missing result status passes a null code to rpcSuccess. hasData() keeps
                // protobuf's empty default message for an unset field from reaching success.
                if (result != null && rpcSuccess(result.result?.code) && result.hasData()) success(result.data)
                else failure()
            }
        })
    }

    fun getManageVipAmmount(
        success: (VipOuterClass.GetManageVipAmountInfoResp) -> Unit,
        failure: () -> Unit
    ) {
        val model = VipModel()
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<VipOuterClass.GetManageVipAmountInfoFakeResp?> {
            // No order id is passed, so the model's default order id goes out.
            override fun request(): VipOuterClass.GetManageVipAmountInfoFakeResp? = model.getManageVipAmountInfo()

            override fun onResponse(result: VipOuterClass.GetManageVipAmountInfoFakeResp?) {
                if (result != null && rpcSuccess(result.result?.code) && result.hasData()) success(result.data)
                else failure()
            }
        })
    }

    fun getVipRule(
        countryCode: String,
        currency: String,
        success: (VipOuterClass.VipRuleInfo) -> Unit,
        failure: () -> Unit
    ) {
        val model = VipModel()
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<VipOuterClass.GetVipRuleFakeResp?> {
            // The listener captures countryCode and currency and reads them only when request()
            // runs.
            override fun request(): VipOuterClass.GetVipRuleFakeResp? = model.getVipRule(countryCode, currency)

            override fun onResponse(result: VipOuterClass.GetVipRuleFakeResp?) {
                if (result != null && rpcSuccess(result.result?.code) && result.hasData()) success(result.data)
                else failure()
            }
        })
    }
}
