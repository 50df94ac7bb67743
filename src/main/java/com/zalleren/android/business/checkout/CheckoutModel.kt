/*
 * Checkout extension helpers. One strips address fields tied to given error codes, and one maps
 * tax or ID document types to display string resources. Two more build cash-on-delivery hint text,
 * from either a protobuf tips message or a cart entity reference. All text is looked up through
 * the application instance, so these helpers need that instance to exist before they run.
 */
package com.zalleren.android.business.checkout

import androidx.annotation.StringRes
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.extensions.textConcatSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.model.CartEntity
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum
import com.velsatia.protoapi.order.CodTips

/**
 * Returns a rebuilt copy with fields cleared for each matching code in list. A null receiver gives
 * null, and an empty list gives an unchanged copy.
 */
fun Address?.clearInvalidAddressInfo(list: List<String>): Address? {
    //清除错误手机信息
    val illegalPhoneList = arrayListOf("20011", "10093")
    //清除错误城市信息
    val illegalCity = arrayListOf("20001", "20003", "20004")
    val address1 = this?.toBuilder()
    // Any listed phone code clears the main phone number and its area-code variant, and repeats
    // just clear again. For example, ["10093", "20004"] empties that phone pair here and city and
    // state below.
    list.forEach {
        if (illegalPhoneList.contains(it)) {
            address1?.clearPhoneNumber()?.clearAreaCodePhoneNumber()
        }
    }
    // Only this one code clears the second phone pair.
    if (list.contains("20012")) {
        address1?.clearPhoneNumber2()?.clearAreaCodePhoneNumber2()
    }

    list.forEach {
        if (illegalCity.contains(it)) {
            address1?.clearCity()?.clearStateProvinceRegion()
        }
    }
    return address1?.build()
}

/**
 * Returns a string resource id, not text, and unmatched types map to R.string.Error.
 */
fun TaxCodeOrIdCardTypeEnum.getShowText(isoCode3: String?) = when (this) {
    TaxCodeOrIdCardTypeEnum.CPF -> R.string.cpf
    TaxCodeOrIdCardTypeEnum.CUIL -> R.string.cuil_dis
    TaxCodeOrIdCardTypeEnum.CUIT -> R.string.cuit_dis
    TaxCodeOrIdCardTypeEnum.VAT_ID_NUMBER -> R.string.vat_id_number_company_order
    // Only the ZAF code picks the alternate label, and a null code gets the personal one.
    TaxCodeOrIdCardTypeEnum.PERSONAL_ID_NUMBER -> if (isoCode3 == "ZAF") R.string.ASIDN else R.string.personal_id_number_personal_order
    TaxCodeOrIdCardTypeEnum.CURP -> R.string.curp
    else -> R.string.Error
}

private fun getString(@StringRes resId: Int): String =  BoxApplication.getInstance().getString(resId)

fun CodTips.showCodTips(): String {
    // Unsupported tips, or a type other than 1, 2 or 3, yield an empty string.
    return if(isSupport) {
        when(tipsType){
            // Type 1 fills in the cash-on-delivery name, the minimum amount and the amount still
            // needed, both priced in the tips currency.
            1 -> String.format(getString(R.string.cash_on_delivery_will_be_available_if_the_product_amount_is_above), getString(R.string.cash_on_delivery), minAmt.textSymbolLeftPrice(currency), needMoreAmt.textSymbolLeftPrice(currency))
            2 -> String.format(getString(R.string.cash_on_delivery_is_available_for_this_order), getString(R.string.cash_on_delivery))
            3 -> String.format(getString(R.string.cash_on_delivery_will_be_available_if_the_product_amount_is_below), getString(R.string.cash_on_delivery), maxAmt.textSymbolLeftPrice(currency))
            else -> ""
        }
    }else{
        ""
    }
}

fun CartEntity.CodTipsRef?.showCodTips(): String {
// A null reference, or an isSupport that is null or false, yields an empty string.
return if(this==null){
    "";
}else{
    if(isSupport==true) {
        // Unlike the protobuf variant, the name is wrapped in strong tags here.
        val codName = "<strong>" + getString(R.string.cash_on_delivery) + "</strong>"
        when (tipsType) {
            1 -> String.format(
                getString(R.string.cash_on_delivery_will_be_available_if_the_product_amount_is_above),
                codName,
                minAmt?.let { it.textConcatSymbolLeftPrice(currencySymbol ?: "") ?: "" } ?: "",
                needMoreAmt?.let { it.textConcatSymbolLeftPrice(currencySymbol ?: "") } ?: "")
            2 -> String.format(
                getString(R.string.cash_on_delivery_is_available_for_this_order),
                codName)
            3 -> String.format(
                getString(R.string.cash_on_delivery_will_be_available_if_the_product_amount_is_below),
                codName, maxAmt?.let { it.textConcatSymbolLeftPrice(currencySymbol ?: "") } ?: "")
            else -> ""
        }
    }else{
        ""
    }
}
}
