/*
 * Validates the address, email, name, phone and CPF fields of a payment form. Each check returns a
 * Pair of a pass flag and a message read from the Context's string resources. Most checks call
 * regexEmpty first, so a blank field gets its field-specific prompt before any length or pattern
 * rule runs. A passing result carries an empty message, except in regexCPF, which returns its
 * invalid message either way. The compiled patterns are immutable fields shared by every call on
 * the singleton, and two helpers return fixed character sets.
 */
package com.zalleren.android.business.pay.config

import android.content.Context
import android.text.TextUtils
import com.zalleren.android.R
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.application.AppInfoManager
import java.util.regex.Pattern

object PayAddressRegex {
    /** Characters a Mexican tax id (RFC) may hold: digits and capital letters. */
    const val digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /**
     * Matches any run of the listed punctuation, the curly opening quotes or ASCII digits.
     * regexName uses find(), so one such character anywhere in the name is enough to fail.
     */
    private val specialStr = Pattern.compile("[~`#\$%^*()=\\[\\]\\{}\\|‘“;<>\\-'.,/@&!+:0-9]+")
    private val patternEmail = Pattern.compile("^([A-Za-z0-9_\\-\\.\\|])+\\@([A-Za-z0-9_\\-\\.])+\\.([A-Za-z]{2,4})\$")
    /**
     * Requires one or more ASCII digits across the whole string, so an empty string does not
     * match.
     */
    private val patternNumber: Pattern = Pattern.compile("^[0-9]+\$")
    /**
     * Detects the straight double quote and the two curly double quotes.
     */
    private val patternDoubleQuote = Pattern.compile("[“”\"]+")

    /**
     * The checks run in this order: too short (under 11 characters), then not all digits, then the
     * check-digit test. A string longer than 11 digits passes the length test, and validateCPF
     * reads only its first 11.
     */
    fun regexCPF(context: Context, cpf: String): Pair<Boolean, String> {
        val resources = context.resources
        if (cpf.length < 11) {
            return Pair(false, resources.getString(R.string.cpf_warning))
        }
        if (!patternNumber.matcher(cpf).matches()) {
            return Pair(false, resources.getString(R.string.cpf_invalid))
        }
        // The invalid message comes back even when the CPF passes, so callers must decide from
        // first alone.
        return Pair(validateCPF(cpf), resources.getString(R.string.cpf_invalid))
    }

    fun regexEmail(context: Context, email: String): Pair<Boolean, String> {
        val resources = context.resources
        var tmpEmail = email
        if (TextUtils.isEmpty(tmpEmail))
            tmpEmail = UserInfoManager.getInstance().userInfo?.email ?: ""

        val result = regexEmpty(context, tmpEmail, AddressEmptyEnum.E_MAIL_ADDRESS)
        if (result.first) {
            if (!patternEmail.matcher(tmpEmail).matches() || tmpEmail.contains(".@") || tmpEmail.contains("@.")) {
                return Pair(false, resources.getString(R.string.please_enter_a_valid_email_address))
            }
        }
        return result
    }

    //---------------------------------------------------------------
    //验证CPF
    private fun validateCPF(cpf: String): Boolean {
        // Returns true only for at least 11 characters that are not all the same digit and whose
        // two check digits match.
        if (cpf.length < 11) {
            return false
        }
        // Rejects a string made of one repeated character. For "11111111111", i reaches len (10)
        // without a break and the method returns false. Any pair of unequal neighbours breaks out
        // early.
        val len = cpf.length - 1
        var i = 0
        while (i < len) {
            if (cpf[i] != cpf[i + 1]) {
                break
            }
            i++
            if (i == len) {
                return false
            }
        }

        try {
            // The first check digit comes from the first 9 digits, weighted 10 down to 2. It is
            // compared with the tenth character.
            val cpf1 = cpf.substring(0, 9)
            val end = cpf.substring(9)
            var total = 0
            var j = 10
            while (j > 1) {
                total += cpf1.substring(10 - j, 10 - j + 1).toInt() * j
                j--
            }
            // A remainder of 0 or 1 needs a check digit of 0. Any other remainder r needs 11 - r;
            // for example, a sum of 295 leaves 9, so the digit must be 2.
            val rev = if (total % 11 < 2) 0 else 11 - total % 11
            if (rev != end.substring(0, 1).toInt())
                return false

            // The second check digit also weighs the first check digit: ten digits, weighted 11
            // down to 2, compared with the eleventh character.
            val cpf2 = cpf.substring(0, 10)
            total = 0
            var m = 11
            while (m > 1) {
                total += cpf2.substring(11 - m, 11 - m + 1).toInt() * m
                m--
            }
            val rev2 = if (total % 11 < 2) 0 else 11 - total % 11
            return rev2 == end.substring(1, 2).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //---------------------------------------------------------------
    //验证禁止特殊字符
    fun regexName(context: Context, isFirst: Boolean, firstName: String): Pair<Boolean, String> {
        // Blank input returns the first-name or last-name prompt, chosen by isFirst, before the
        // character check runs.
        val result = regexEmpty(context, firstName, if (isFirst) AddressEmptyEnum.FIRST_NAME else AddressEmptyEnum.LAST_NAME)
        if (result.first) {
            val resources = context.resources
            // Letters outside ASCII, spaces, underscores and question marks are not in specialStr
            // and so pass.
            if (specialStr.matcher(firstName).find()) {
                return Pair(false, if (isFirst)
                    resources.getString(R.string.invalid_first_name_only_letters_can_be_entered)
                else
                    resources.getString(R.string.invalid_last_name_only_letters_can_be_ent_ered))
            }
        }
        return result
    }

    //---------------------------------------------------------------
    //验证是否为空
    fun regexEmpty(context: Context, input: String, type: AddressEmptyEnum): Pair<Boolean, String> {
        val resources = context.resources
        var message = ""
        if (TextUtils.isEmpty(input)) {
            // A type not listed here falls to else and yields (false, "").
            when (type) {
                AddressEmptyEnum.FIRST_NAME -> message = resources.getString(R.string.please_enter_your_fist_name)
                AddressEmptyEnum.LAST_NAME -> message = resources.getString(R.string.please_enter_your_last_name)
                AddressEmptyEnum.E_MAIL_ADDRESS -> message = resources.getString(R.string.please_enter_your_email_address)

                AddressEmptyEnum.SHIPPING_ADDRESS -> message = resources.getString(R.string.please_enter_street)
                AddressEmptyEnum.STATE_COUNTY -> message = resources.getString(R.string.please_enter_your_statecounty)
                AddressEmptyEnum.CITY -> message = resources.getString(R.string.please_enter_your_city)
                AddressEmptyEnum.POST_CODE -> message = resources.getString(R.string.please_enter_your_zippostal_code)
                AddressEmptyEnum.PHONE_NUMBER -> message = resources.getString(R.string.please_enter_your_phone_number)
                else -> {
                }
            }
            return Pair(false, message)
        }
        return Pair(true, message)
    }

    //---------------------------------------------------------------
    //验证电话号码
    fun regexPhoneNumber(context: Context, phone: String): Pair<Boolean, String> {
        val resources = context.resources
        val result = regexEmpty(context, phone, AddressEmptyEnum.PHONE_NUMBER)
        // && binds tighter than ||. A blank phone returns regexEmpty's prompt, and a non-blank one
        // of 6 to 20 characters returns (true, ""). A 5-character one falls through to the invalid
        // message. Only the length is checked, not the characters.
        if (!result.first || phone.length >= 6 && phone.length <= 20) {
            return Pair(result.first, result.second)
        }

        return Pair(false, resources.getString(R.string.please_enter_valid_phone_number))
    }

    /**
     * Blank input returns the street prompt at once. The length and all-digits checks only record
     * a failure, so a later one replaces an earlier message.
     */
    fun regexAddressLine1(context: Context, line1: String): Pair<Boolean, String> {
        val resources = context.resources
        var result = regexEmpty(context, line1, AddressEmptyEnum.SHIPPING_ADDRESS)
        if (!result.first) {
            return Pair(false, result.second)
        }
        // 后面的检查会覆盖前面的提示
        if (line1.length < 5 || line1.length > 40) {
            result = Pair(false, String.format(resources.getString(R.string.please_enter_characters), "5-40"))
        }

        // For example, "1234" first records the 5-40 length message, and this check then replaces
        // it with the all-numbers message.
        if (patternNumber.matcher(line1).matches()) {
            result = Pair(false, resources.getString(R.string.cant_be_all_numbers))
        }

        // A double quote returns immediately, so its message wins over both earlier failures.
        if (patternDoubleQuote.matcher(line1).find()) {
            return Pair(false, resources.getString(R.string.cant_be_contain))
        }

        return result
    }

    //---------------------------------------------------------------
    //验证postcode
    fun regexPostCode(context: Context, postCode: String, cId: String): Pair<Boolean, String> {
        val resources = context.resources
        var countyId: String? = cId
        val message = resources.getString(R.string.please_enter_characters)
        // A blank cId falls back to the current country. If that is null too, the null-safe equals
        // below matches neither ID and the 2-10 rule applies.
        if (TextUtils.isEmpty(countyId)) {
            countyId = AppInfoManager.getInstance().currentCountry?.country_id
        }

        val result = regexEmpty(context, postCode, AddressEmptyEnum.POST_CODE)
        if (!result.first) {
            return Pair(false, result.second)
        }

        when {
            // The IDs are exact string matches and the ranges are inclusive. For "223", a
            // 4-character code fails with "5-10" inserted into the message format.
            countyId.equals("223") -> // 国家ID 223：邮政编码长度 5-10
                if (postCode.length < 5 || postCode.length > 10) {
                    return Pair(false, String.format(message, "5-10"))
                }
            countyId.equals("38") // 国家ID 38：邮政编码长度 6-9
            -> if (postCode.length < 6 || postCode.length > 9) {
                return Pair(false, String.format(message, "6-9"))
            }
            else -> // 其他：邮政编码长度 2-10
                if (postCode.length < 2 || postCode.length > 10) {
                    return Pair(false, String.format(message, "2-10"))
                }
        }

        return result
    }

    /**
     * Returns the ASCII letters in both cases, the digits, a hyphen and a space.
     */
    fun getDigits(): String {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ- "
    }

    /**
     * Returns the digits plus the characters + - ( ).
     */
    fun getPhoneNumberDigits(): String {
        return "0123456789+-()"
    }
}
