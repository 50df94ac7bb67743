/*
 * Holds the inputs of one payment in a single mutable object: card details, installment choice,
 * tax or ID number, phone code, COD info, interface mode, and the PayResp and GooglePayResp
 * results.
 */
package com.zalleren.android.business.pay.widget.paymethod

import com.zalleren.android.business.pay.googlepay.GooglePayResp
import com.zalleren.android.entity.pay.PaymentParams
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.velsatia.protoapi.cashdesk.CodInfo
import com.velsatia.protoapi.cashdesk.PayResp
import com.velsatia.protoapi.common.InterfaceModeEnum
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum

/**
 * Every one of the nineteen properties is a var with a default, so an instance can be built empty
 * and filled in step by step; securityCode starts as "0" rather than empty, ids start at 0L, and
 * nullable DTOs start null.
 */
data class PayResultInfo(
    // 信用卡支付参数
    var cardTypeId: Long = 0L,
    var cardTypeCode: String = "", // 选中的信用卡type code
    var cardNo: String = "", // 信用卡卡号
    var expiredDate: String = "", // 卡过期时间
    var securityCode: String = "0", // 卡安全码
    var name: String = "", // 姓名
    var bankCode: String = "", // 该卡对应的银行code
    // 分期参数
    var installmentInfo: CalculateInstallmentDTO? = null,
    var kalrnaToken: String = "", // kalrna的token
    var taxCodeOrIdCard: String = "", // 税号或身份证号
    var taxCodeOrIdCardTypeEnum: TaxCodeOrIdCardTypeEnum = TaxCodeOrIdCardTypeEnum.CODE_TYPE_UNKNOWN,
    var phoneCode: PaymentParams.PhoneCodeParams? = null,
    // COD 参数
    var codInfo: CodInfo? = null,
    var interfaceMode: InterfaceModeEnum = InterfaceModeEnum.INTERFACE_MODE_NORMAL,
    var payResp: PayResp? = null,
    // google pay
    var googlePayResp: GooglePayResp? = null,
    // 卡是否保存
    var saveCard: Boolean = false,
    // 保存卡使用
    var cardTokenId: Long = 0L,
    var preferredScheme: String = "" // payment method 选中的scheme
)
