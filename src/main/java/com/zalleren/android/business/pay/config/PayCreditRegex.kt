/*
 * Validates the credit-card and CURP fields of a payment form using messages from the Context's
 * resources. regexCredit folds several checks into one Boolean: non-blank number, expiry, numeric
 * code and name, then a minimum number length and an expiry month and year rule. It then adds the
 * results of regexCVN and regexCardName. Those two return a Pair whose first value is true when
 * the input fails, the opposite of regexCURP, where true means it passed. isValidCC runs a
 * standalone Luhn checksum on a digit string.
 */
package com.zalleren.android.business.pay.config

import android.content.Context
import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.config.LitbCardBrand
import com.velsatia.protoapi.common.PayNameEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object PayCreditRegex {
    /**
     * Matches any of / : * ? < > | . anywhere in a name.
     */
    private val patternName = Pattern.compile("[/:*?<>|.]+")
    /**
     * Requires the whole string to be one or more ASCII digits.
     */
    private val patternNumber = Pattern.compile("^[0-9]+\$")

    //---------------------------------------------------------------
    //Credit
    fun regexCredit(context: Context, info: PayResultInfo, code: String?): Boolean {
        val identifier = info.cardNo.replace(" ", "")
        // The code is kept as entered, leading zeros included; a non-numeric code counts as missing.
        val cvnValue = info.securityCode
        val cvn = if (cvnValue != null && patternNumber.matcher(cvnValue).matches()) cvnValue else ""
        var result = !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(info.expiredDate) && !TextUtils.isEmpty(cvn) && !TextUtils.isEmpty(info.name)
        if (result) {
            // The length is counted after spaces are removed, and no digit-only rule is applied
            // here.
            if (identifier.length < 10) {
                result = false
            }
            // 有效期需有月份，且年份不早于当前年份
            val validDateFields = LitbCardBrand.getValidDateFields(info.expiredDate)
            val m = validDateFields?.first ?: 0
            val y = validDateFields?.second ?: 0

            // The expiry year is compared with the current four-digit year, so an expiry year
            // equal to the current one passes.
            val rD = SimpleDateFormat("yyyy").format(Date()).toSafeInt()
            if (validDateFields == null || m <= 0 || m > 12 || rD > y)
                result = false

            // regexCVN and regexCardName report a failure with first == true, so a true result
            // here clears the overall result.
            if (regexCVN(context, identifier, cvn, code).first) {
                result = false
            }
            if (regexCardName(context, info.name).first) {
                result = false
            }
        }
        return result
    }

    /**
     * Walks right to left, adding each digit at an even offset as is and each digit at an odd
     * offset through the second table. For "18", 8 plus the table value 2 for 1 gives 10, so the
     * number is valid. Any non-digit, including a space, returns false. An empty or all-zero
     * string sums to 0 and also fails.
     */
    fun isValidCC(num: String): Boolean {
        var s = 0
        var t: Int
        val tables = arrayOf(intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), intArrayOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9))
        var j = 0
        var tem: Int
        for (i in num.length - 1 downTo 0) {
            t = num[i] - '0'
            if (t < 0 || t > 9) {
                return false
            }
            tem = tables[j and 1][t]
            s += tem
            j++
        }
        return if (s == 0) {
            false
        } else s % 10 == 0
    }

    //---------------------------------------------------------------
    //CURP
    fun regexCURP(context: Context, method: PayNameEnum?, text: String): Pair<Boolean, String> {
        // Any other method, or null, returns (true, "") without looking at the text.
        if (method == PayNameEnum.OXXO || method == PayNameEnum.MEXICO_INSTALLMENTS) {
            val resources = context.resources
            var result = Pair(true, "")
            val hint = when (method) {
                PayNameEnum.OXXO, PayNameEnum.MEXICO_INSTALLMENTS -> {
                    if (text.length < 10 || text.length > 18)
                        result = Pair(false, String.format(resources.getString(R.string.please_enter_characters), "10-18"))
                    resources.getString(R.string.please_enter_the_curp_code)
                }
                else -> {
                    ""
                }
            }

            // The blank check comes before the inclusive 10 to 18 length rule, so empty text gets
            // the CURP prompt rather than the length message.
            if (TextUtils.isEmpty(text))
                return Pair(false, hint)
            if (!result.first)
                return Pair(false, result.second)
        }

        return Pair(true, "")
    }

    //---------------------------------------------------------------
    //验证CVN
    fun regexCVN(context: Context, cardNum: String, cvn: String, code: String?): Pair<Boolean, String> {
        val resources = context.resources

        // Here true means failure: a blank code gets the security-code prompt.
        if (TextUtils.isEmpty(cvn))
            return Pair(true, (resources.getString(R.string.Pleaseinputyoursecuritycode)))

        // Without a card number, the message asks for a fixed 3 digits.
        if (TextUtils.isEmpty(cardNum)) {
            val message = resources.getString(R.string.please_enter_digits)
            return Pair(true, String.format(message, "3"))
        }

        // A non-blank code picks the brand ahead of detection from the card number.
        val brand = if (TextUtils.isEmpty(code))
            LitbCardBrand.fromCardNumber(cardNum)
        else
            LitbCardBrand.fromCode(code)

        if (!brand.isValidCvc(cvn)) {
            val message = resources.getString(R.string.please_enter_digits)
            // The required length in the message is the brand's maximum CVC length.
            return Pair(true, String.format(message, brand.maxCvcLength.toString()))
        }

        return Pair(false, "")
    }


    //---------------------------------------------------------------
    //验证Card Name
    fun regexCardName(context: Context, name: String): Pair<Boolean, String> {
        // Here true means failure. The checks run in this order: blank, then all digits, then a
        // forbidden character.
        val resources = context.resources

        if (TextUtils.isEmpty(name)) {
            return Pair(true, resources.getString(R.string.please_enter_the_card_holders_name))
        }

        if (patternNumber.matcher(name).matches()) {
            return Pair(true, resources.getString(R.string.card_holders_name_cant_be_numeric))
        }

        if (patternName.matcher(name).find()) {
            return Pair(true, resources.getString(R.string.card_holders_name_cant_contain_any_of_))
        }

        return Pair(false, "")
    }
}
