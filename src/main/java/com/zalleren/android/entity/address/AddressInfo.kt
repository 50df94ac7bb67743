/*
 * Extension functions on Address that validate billing fields and turn an address into display
 * strings: a multi-line address-book description, a single-line full address with or without phone
 * numbers, a phone list and a full name. getFullAddress builds on getFullAddressNoPhone and then
 * appends the result of getAllPhone. Both of those give nothing back when the address id is 0. The
 * private checkEnum filter is shared by the two address builders to keep SSN, EIN and ITIN tax IDs
 * out of the text.
 */
package com.zalleren.android.entity.address

import android.content.Context
import android.text.TextUtils
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.business.pay.config.AddressEmptyEnum
import com.zalleren.android.business.pay.config.PayAddressRegex
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum

fun Address.checkBillingValidate(context: Context): Boolean {
    // Each regex helper returns a pair whose first element is cast to Boolean; because of the &&
    // chain, later checks are not called once one fails.
    return (PayAddressRegex.regexName(context, true, this.firstName).first as Boolean
            && PayAddressRegex.regexName(context, false, this.lastName).first as Boolean
            && PayAddressRegex.regexEmail(context, this.getAddressExt().email).first as Boolean
            && PayAddressRegex.regexAddressLine1(context, this.addressLine1).first as Boolean
            && PayAddressRegex.regexEmpty(context, this.city.cityName, AddressEmptyEnum.CITY).first as Boolean
            && PayAddressRegex.regexPostCode(context, this.postCode, this.id.toString()).first as Boolean
            && PayAddressRegex.regexPhoneNumber(context, this.phoneNumber).first as Boolean)
}

/**
 * Falls back to the logged-in user's email when the address has none, and returns an empty string
 * when neither is available.
 */
fun Address.email(): String {
    var email = this.getAddressExt().email
    if (TextUtils.isEmpty(email)) {
        val userInfo = UserInfoManager.getInstance().userInfo
        if (userInfo != null) {
            email = userInfo.email ?: ""
        } else {
            email = ""
        }
    }
    return email
}

/**
 * Returns true for every tax ID type except SSN, EIN and ITIN, so only other types are printed.
 */
private fun checkEnum(taxCodeOrIdCardTypeEnum: TaxCodeOrIdCardTypeEnum) =
    taxCodeOrIdCardTypeEnum != TaxCodeOrIdCardTypeEnum.SSN
            && taxCodeOrIdCardTypeEnum != TaxCodeOrIdCardTypeEnum.EIN
            && taxCodeOrIdCardTypeEnum != TaxCodeOrIdCardTypeEnum.ITIN


fun Address.getAddressBookDesc(): CharSequence? {
    val buffer = StringBuffer()
    var stateStr: String? = this.addressExt.area?.areaName
    // A stored area name spelled "null" is treated the same as a missing one.
    if (!stateStr.isNullOrEmpty() && this.addressExt.area?.areaName != "null") {
        stateStr = this.addressExt.area.areaName + ","
    } else {
        stateStr = ""
    }
    buffer.append(this.addressLine1)
    buffer.append(",")
    // addressLine2 is appended even when empty, so the first line can end in a bare comma, e.g. "1
    // Main St,".
    buffer.append(this.addressLine2)
    buffer.append("\n")
    buffer.append(stateStr)
    buffer.append(this.city.cityName)
    buffer.append(",")
    if (this.stateProvinceRegion.stateName?.isEmpty() == false) {
        buffer.append(this.stateProvinceRegion.stateName)
        buffer.append(",")
    }
    buffer.append(this.postCode)
    buffer.append("\n")
    buffer.append(this.country.name)
    buffer.append("\n")
    val taxCode = if (this.taxCodeOrIdCard.isNullOrEmpty()) {
        null
    } else {
        this.taxCodeOrIdCard
    }
    // The tax code is left out for billing addresses as well as for the filtered types.
    if (!taxCode.isNullOrEmpty() && billAddress != true) {
        val taxCodeOrIdCardType = this.taxCodeOrIdCardTypeEnum
        if (checkEnum(taxCodeOrIdCardType)) {
            buffer.append(this.taxCodeOrIdCard)
            buffer.append("\n")
        }
    }
    // Dashes become spaces and a plus sign is prefixed, so "1-5550100" is shown as "+1 5550100".
    val phoneStr = this.areaCodePhoneNumber.replace("-", " ")
    buffer.append("+$phoneStr")
    // The presence test reads phoneNumber2, but the printed text comes from areaCodePhoneNumber2.
    if (this.phoneNumber2?.isEmpty() == false) {
        buffer.append(",")
        val phoneStr2 = this.areaCodePhoneNumber2.replace("-", " ")
        buffer.append("+$phoneStr2")
    }
    return buffer.toString()
}

fun Address.getAllPhone(): String {
    // 没有id时不拼接手机号
    if (this.id == 0) {
        return ""
    }
    val buffer = StringBuffer()
    buffer.append("+" + this.areaCodePhoneNumber.replace("-", " "))
    // 第二个手机号
    if (this.areaCodePhoneNumber2?.isEmpty() == false) {
        buffer.append(",")
        buffer.append("+" + this.areaCodePhoneNumber2.replace("-", " "))
    }
    return buffer.toString()
}

fun Address.getFullAddress(): String {
    val buffer = getFullAddressNoPhone()
    val phone = getAllPhone()
    // 拼接手机号
    if (!TextUtils.isEmpty(phone)) {
        // Every buffer built by getFullAddressNoPhone contains a comma after addressLine1, so this
        // branch normally puts a comma between the country or tax code and the phone.
        if (buffer?.contains(",") == true) {
            buffer.append(",")
            buffer.append(phone)
        } else {
            buffer?.append(phone)
        }
    }
    // A null buffer, from an address with id 0, yields an empty string.
    return buffer?.toString() ?: ""
}

/**
 * Unlike getAddressBookDesc, this keeps everything on one comma-separated line, skips an empty
 * addressLine2 and keeps the tax code even for billing addresses, e.g. "1 Main
 * St,Springfield,12345,US".
 */
fun Address.getFullAddressNoPhone(): StringBuffer? {
    if (this.id == 0) {
        return null
    }
    val buffer = StringBuffer()
    buffer.append(this.addressLine1)
    buffer.append(",")
    if (this.addressLine2?.isEmpty() == false) {
        buffer.append(this.addressLine2)
        buffer.append(",")
    }
    val areaName = this.addressExt?.area?.areaName
    var state = if (areaName.isNullOrEmpty() || areaName == "null") {
        ""
    } else {
        areaName + ","
    }
    buffer.append(state)
    buffer.append(this.city.cityName)
    buffer.append(",")
    if (this.stateProvinceRegion.stateName?.isEmpty() == false) {
        buffer.append(this.stateProvinceRegion.stateName)
        buffer.append(",")
    }
    buffer.append(this.postCode)
    buffer.append(",")
    buffer.append(this.country.name)
    // 税号
    if (this.taxCodeOrIdCard?.isEmpty() == false) {
        if (checkEnum(taxCodeOrIdCardTypeEnum)) {
            buffer.append(",")
            buffer.append(this.taxCodeOrIdCard)
        }
    }

    return buffer
}

/**
 * A missing middle name leaves two spaces between first and last name, as in "Ann  Lee".
 */
fun Address.getFullName(): CharSequence {
    return this.firstName +
        " " +
        (this.addressExt.middleName ?: "") +
        " " +
        this.lastName
}
