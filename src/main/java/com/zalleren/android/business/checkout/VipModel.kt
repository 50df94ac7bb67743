package com.zalleren.android.business.checkout

import com.zalleren.android.config.grpcClient
import com.velsatia.protoapi.vip.VipGrpc
import com.velsatia.protoapi.vip.VipOuterClass

/**
 * The shipping-membership (VIP) calls of the vip gRPC service. Each call blocks, so callers run
 * it off the main thread (VipPresenter does).
 */
class VipModel {

    /** The signed-in user's membership: status, type and validity. */
    fun getVipInfo(scene: String = ""): VipOuterClass.GetVipInfoFakeResp =
        VipGrpc.newBlockingStub(grpcClient).getVipInfo(
            VipOuterClass.GetVipInfoReq.newBuilder().setScene(scene).build()
        )

    /** What a membership costs and saves, for an order (0: before an order exists). */
    fun getManageVipAmountInfo(orderId: Long = 0L): VipOuterClass.GetManageVipAmountInfoFakeResp =
        VipGrpc.newBlockingStub(grpcClient).getManageVipAmountInfo(
            VipOuterClass.GetManageVipAmountInfoReq.newBuilder().setOrderId(orderId).build()
        )

    /** The VIP shipping rule (member fee, method, a year's price) in a country and currency. */
    fun getVipRule(countryCode: String, currency: String): VipOuterClass.GetVipRuleFakeResp =
        VipGrpc.newBlockingStub(grpcClient).getVipRule(
            VipOuterClass.GetVipRuleReq.newBuilder().setCountryCode(countryCode).setCurrency(currency).build()
        )
}
