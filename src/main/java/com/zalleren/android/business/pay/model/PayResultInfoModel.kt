/*
 * A PAYMENT_INFO result row holding the order id, pay method, status, payment entries and display
 * texts, all mutable.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayResultType
import com.zalleren.android.entity.pay.PaymentOrderInfo
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.PaymentStatusEnum

/**
 * With no arguments, an instance has order 0, PAY_NAME_UNKNOWN, SUCCESSED status, an empty list
 * and empty strings.
 */
class PayResultInfoModel(
    var orderId: Long = 0L,
    var payNameCode: PayNameEnum = PayNameEnum.PAY_NAME_UNKNOWN,
    var paymentStatus: PaymentStatusEnum = PaymentStatusEnum.SUCCESSED,
    var payInfos: MutableList<PaymentOrderInfo> = mutableListOf(),
    var ticketUrl: String = "",
    var ticketText: String = "",
    var paymentStatusDesc: String = "",
    var tips: String = "",
    var payChannel: String = ""
) :
    PayResultMultiModel(PayResultType.PAYMENT_INFO)
