package com.zalleren.android.business.pay

import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.PaymentStatusEnum
import com.zalleren.android.util.FileUtil

/**
 * Rules the cashier screens share: which pay names the shop settles itself, which need a payment
 * service or SDK that this build does not have, and how a payment status reads.
 */
object PayFlow {
    /** Paid by the shop when the parcel arrives: goes through without a payment service. */
    @JvmStatic
    fun isSettledByShop(payName: PayNameEnum): Boolean = payName == PayNameEnum.COD

    /**
     * Wallet SDKs (Apple Pay, Klarna, Affirm and the bank redirects) are not available; Google Pay only where
     * it answered ready at start (RootActivity.saveCanUseGooglePay).
     */
    @JvmStatic
    fun isSdkMethod(payName: PayNameEnum): Boolean = when (payName) {
        PayNameEnum.GOOGLE_PAY -> !FileUtil.loadBoolean("can_use_google_pay_key")
        PayNameEnum.APPLE_PAY, PayNameEnum.KLARNA, PayNameEnum.AFFIRM,
        PayNameEnum.SOFORT, PayNameEnum.IDEAL, PayNameEnum.BANCONTACT, PayNameEnum.AWX_CASHAPP -> true
        else -> false
    }

    @JvmStatic
    fun isPaid(status: PaymentStatusEnum): Boolean = status == PaymentStatusEnum.SUCCESSED

    /** A status still waiting for the payment service: asked again before a result is shown. */
    @JvmStatic
    fun isPending(status: PaymentStatusEnum): Boolean =
        status == PaymentStatusEnum.PENDING || status == PaymentStatusEnum.PAYMENT_STATUS_UNKNOWN
}
