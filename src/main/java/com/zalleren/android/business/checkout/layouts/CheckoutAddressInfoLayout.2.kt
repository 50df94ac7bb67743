package com.zalleren.android.business.checkout.layouts

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.address.rule.AddressRuleEnum
import com.zalleren.android.business.address.rule.InputModel
import com.zalleren.android.extensions.needsMiddleNameCountry
import com.velsatia.protoapi.address.Address
import java.util.HashSet
import java.util.regex.Pattern

/**
 * Returns true only when every check below passes; the first failing check returns false at once.
 */
fun Address.checkAddressRegex(): Boolean {
    // 名、姓总长度
    val sumName = (firstName + lastName)
    // Countries that need a middle name allow 34 characters across first, middle and last names;
    // others allow 32 across first and last. For example, 20 + 10 + 4 = 34 passes.
    if (needsMiddleNameCountry(country)) {
        if ((sumName + addressExt.middleName).length > 34) {
            return false
        }
    } else {
        if (sumName.length > 32) {
            return false
        }
    }

    // The check is case-sensitive and matches substrings, so a name fails if any of these
    // lowercase titles appears anywhere in it.
    checkNameList.forEach {
        when {
            lastName.contains(it) -> {
                LogUtils.d("checkAddressRegex  lastname ==false")
                return false
            }

            firstName.contains(it) -> {
                LogUtils.d("checkAddressRegex  firstName ==false")
                return false
            }
        }
    }

    if (!needsMiddleNameCountry(country)) {
        // Both bounds are inclusive: 3 to 10 characters.
        if (postCode.length !in 3..10) {
            LogUtils.d("checkAddressRegex  firstName ==false")
            return false
        }
    }
    if (phoneNumber.length !in 6..15) {
        LogUtils.d("checkAddressRegex  phoneNumber ==false")
        return false
    }
    if (city.cityName.length < 2) {
        LogUtils.d("checkAddressRegex  cityName ==false")
        return false
    }
    if (addressLine1.isEmpty()) {
        LogUtils.d("checkAddressRegex  addressLine1  street  ==false")
        return false
    }

    // CPF length bounds are inclusive and come per country from AppInfoManager.
    if (AppInfoManager.instance.hasCPF(country.isoCode3)) {
        val maxCPFLength = AppInfoManager.instance.getMaxCPFLength(country.isoCode3)
        val minCPFLength = AppInfoManager.instance.getMinCPFLength(country.isoCode3)
        if (taxCodeOrIdCard.length !in minCPFLength..maxCPFLength) {
            LogUtils.d("checkAddressRegex  taxCodeOrIdCard    ==false")
            return false
        }

        if (AppInfoManager.instance.isZAF(country.isoCode3)) {
            Pattern.matches(AppInfoManager.instance.ZAFIDRegex, taxCodeOrIdCard).let {
                if (it) {
                    LogUtils.d("checkAddressRegex  taxCodeOrIdCard   isZAF  == false")
                    return false
                }
            }
        }
    }

    if (AppInfoManager.instance.isGermany(country.isoCode3)) {
        if (addressLine2.isNullOrEmpty()) {
            LogUtils.d("checkAddressRegex  addressLine2  house  ==false")
            return false
        }
    }
    if (AppInfoManager.instance.isSweden(country.isoCode3)) {
        // A Swedish postcode must contain a space.
        if (postCode.isNullOrEmpty() || !postCode.contains(" ")) {
            LogUtils.d("checkAddressRegex  postcode   isSweden  ==false")
            return false
        }
    }
    val rule = (AddressRuleEnum.getRule(country.id.toString()))
    // The remaining checks run only when checkRegexes returns false for postCode. Otherwise the
    // address fails at the final return.
    if (!rule.postalCodeModel.checkRegexes(postCode)) {
        LogUtils.d("checkAddressRegex  isoCode3 = ${country.isoCode3}  addressLine2 = ${addressLine2}    ")

        LogUtils.d("checkAddressRegex   rule.getHouseNumberModel() = ${rule.houseNumberModel.regexMap}    ")

        if (AppInfoManager.instance.isSAU(country.isoCode3)) {
            if (rule.houseNumberModel.checkRegexes(addressLine2)) {
                LogUtils.d("checkAddressRegex  isSAU  addressLine2 = ${addressLine2}  ")
                return false
            }
        }

        // Country id 73 on a non-billing address also gets per-field length limits and regexes
        // from its rule.
        if (country.id == 73 && !billAddress) {
            val rule = AddressRuleEnum.getRule("73")
            if (firstName.isEmpty() || firstName.length > rule.firstNameModel.limitLength) return false
            if (rule.firstNameModel.checkRegexes(firstName)) return false

            if (lastName.isEmpty()) return false
            if (rule.lastNameModel.checkRegexes(lastName)
                || lastName.length > rule.lastNameModel.limitLength
                || sumName.length > 34
            ) return false

            if (addressLine1.isEmpty()) return false
            if (rule.streetModel.checkRegexes(addressLine1)
                || addressLine1.length > rule.streetModel.limitLength
                || addressLine2.length > rule.houseNumberModel.limitLength
                || postCode.length > rule.postalCodeModel.limitLength
            ) return false

            if (postCode.isEmpty()) return false
            if (rule.postalCodeModel.checkRegexes(postCode)) return false

            if (city.cityName.isEmpty()) return false
            // The state length is limited only when stateModel is an InputModel.
            rule.stateModel.let {
                if (it is InputModel && stateProvinceRegion.stateName.length > it.limitLength) return false
            }
            if (city.cityName.length < rule.cityModel.minLength || city.cityName.length > rule.cityModel.limitLength) return false
            if (rule.cityModel.checkRegexes(city.cityName)) return false

            if (phoneNumber.isEmpty()
                || phoneNumber.length < rule.phoneNumberModel.minLength
                || phoneNumber.length > rule.phoneNumberModel.limitLength
            ) return false
            if (rule.phoneNumberModel.checkRegexes(phoneNumber)) return false
        }

        return true
    }
    return false
}

/**
 * Built on first access and shared by every call.
 */
val checkNameList: HashSet<String> by lazy {
    HashSet<String>().apply {
        add("sir")
        add("mr")
        add("lady")
        add("madam")
        add("miss")
        add("ms")
        add("mrs")
    }
}
