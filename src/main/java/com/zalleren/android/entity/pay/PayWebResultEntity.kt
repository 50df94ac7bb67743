/*
 * Holds a payment result, with Gson mapping the keys orderid, ltstatus, MD and PaRes to fields.
 * Read-only properties derive the payment method and success flags from it.
 */
package com.zalleren.android.entity.pay

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.velsatia.protoapi.common.InterfaceModeEnum
import com.velsatia.protoapi.common.PayNameEnum
import java.io.Serializable
import java.util.Locale

data class PayWebResultEntity(
    @SerializedName("orderid")
    var orderId: Long? = 0,
    @SerializedName("ltstatus")
    var ltStatus: String? = null,
    var thirdTranscationId: String? = null,
    var paymentSerialNo: String? = null,
    var payChannel: String? = null,
    @SerializedName("MD")
    var channelMD: String? = null,
    @SerializedName("PaRes")
    var channelPaRes: String? = null,
    var payNameCode: String? = null,
    var payNameCodeStr: String = "",
    var pstatus: String? = null,
    @SerializedName("status")
    var status: String? = null,
    var oldCurrencyTips: String = "",
    var newCurrencyTips: String = "",
    var interfaceModeEnum: InterfaceModeEnum = InterfaceModeEnum.INTERFACE_MODE_NORMAL,
    var sessionId: String = "",
    var requestType: Int = 2,
    // Simple name of the payment screen
    var paymentLocation: String = "PaymentActivity"
) : Serializable {
    /**
     * Matches payNameCode against enum names exactly; a null or unmatched code gives
     * PAY_NAME_UNKNOWN.
     */
    val payNameCodeEnum: PayNameEnum
        get() = PayNameEnum.values().find { TextUtils.equals(it.name, payNameCode) } ?: PayNameEnum.PAY_NAME_UNKNOWN

    /**
     * A null ltStatus gives false, as does any non-true result of p.
     */
    val resultStatus: Boolean
        get() = ltStatus?.p("true") == true

    val success: Boolean
        get() {
            return if (resultStatus) {
                // Lowercases status so that "ERROR" matches "error" in the SOFORT check.
                val status = status?.lowercase(Locale.getDefault()).orEmpty()
                // Even with a true result status, success fails on x of pstatus with "fail", on a
                // SOFORT status of error, failure or expired, and always for AWX_CASHAPP.
                !pstatus.orEmpty().x("fail") &&
                        !(payNameCodeEnum == PayNameEnum.SOFORT && status in arrayOf("error", "failure", "expired")) &&
                        payNameCodeEnum != PayNameEnum.AWX_CASHAPP
            } else {
                // This branch always returns false.
                resultStatus
            }
        }

    val isPix: Boolean
        get() = payNameCodeEnum == PayNameEnum.PIX

    /**
     * Requires PIX first, so a non-PIX payment is never approved whatever its status holds.
     */
    val isPixApproved: Boolean
        get() = isPix && status.x("approved")
}
