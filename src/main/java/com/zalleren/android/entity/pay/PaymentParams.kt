/*
 * Carries the inputs of one payment request as a mutable data class: a required order id, with
 * every other field defaulted, either to null for optional payment details or to fixed values for
 * method, interface mode, request type and location, plus a nested holder for phone verification
 * input.
 */
package com.zalleren.android.entity.pay

import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.velsatia.protoapi.cashdesk.CardInfo
import com.velsatia.protoapi.cashdesk.PayNameReqData
import com.velsatia.protoapi.cashdesk.Request3DSParam
import com.velsatia.protoapi.common.InterfaceModeEnum
import com.velsatia.protoapi.common.PayNameEnum
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum

/**
 * All constructor properties are var, so the generated equals, hashCode and copy follow current
 * values; changing one after using the object as a hash key changes its hash.
 */
data class PaymentParams(
    var orderId: Long,
    var payNameCode: PayNameEnum = PayNameEnum.PAY_NAME_UNKNOWN,
    var payNameCodeStr: String = "",
    var riskSessionId: String? = null,
    var cardInfo: CardInfo? = null,
    var installmentInfo: CalculateInstallmentDTO? = null,
    var request3Ds: Request3DSParam? = null,
    var bankCode: String? = null,
    var taxCodeOrIdCardTypeEnum: TaxCodeOrIdCardTypeEnum? = null,
    var taxCodeOrIdCard: String? = null,
    var returnUrl: String? = null,
    var cancelUrl: String? = null,
    var authToken: String? = null,
    var phoneCode: PhoneCodeParams? = null,
    var interfaceMode: InterfaceModeEnum = InterfaceModeEnum.INTERFACE_MODE_NORMAL,
    var payChannel : String = "",
    var requestType : Int = 2,
    var paymentLocation: String = "PaymentActivity",
    var screenName: String = "",
    var payNameReqData: PayNameReqData? = null,
) {
    override fun toString(): String {
        // Non-null string fields are wrapped in single quotes, so an empty value prints as '';
        // null optional fields print as null.
        return "PaymentParams(orderId=$orderId, payNameCode=$payNameCode, payNameCodeStr='$payNameCodeStr', " +
            "riskSessionId=$riskSessionId, cardInfo=$cardInfo, installmentInfo=$installmentInfo, " +
            "request3Ds=$request3Ds, bankCode=$bankCode, taxCodeOrIdCardTypeEnum=$taxCodeOrIdCardTypeEnum, " +
            "taxCodeOrIdCard=$taxCodeOrIdCard, returnUrl=$returnUrl, cancelUrl=$cancelUrl, " +
            "authToken=$authToken, phoneCode=$phoneCode, interfaceMode=$interfaceMode, " +
            "payChannel='$payChannel', requestType=$requestType, paymentLocation='$paymentLocation', " +
            "screenName='$screenName', payNameReqData=$payNameReqData)"
    }

    /**
     * Only smsCode is non-null, starting empty; phone and firebaseToken start null.
     */
    data class PhoneCodeParams(
        var phone: String? = null,
        var firebaseToken: String? = null,
        var smsCode: String = "",
    )
}
