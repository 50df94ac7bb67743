package com.zalleren.android.manager

import java.util.Currency

/** Facts about the shop's currencies that prices are shown with. */
object CountryInfoHelper {
    /** Digits after the decimal point for a currency code (0 for JPY, 2 for USD); 2 when unknown. */
    @JvmStatic
    fun decimalPlaces(currencyCode: String): Int = try {
        Currency.getInstance(currencyCode.trim().uppercase()).defaultFractionDigits.coerceAtLeast(0)
    } catch (e: Exception) {
        2
    }
}
