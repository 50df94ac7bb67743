/*
 * Turns prices into display strings with a currency symbol, optionally as spanned text where the
 * symbol and the digits after the decimal point get their own size. Most string entry points take
 * a currency code, fall back to the stored "pref_currency" value (default "USD") when it is null
 * or empty, pick a symbol from AppConfigUtil, and hand off to Double.textSinPrice, which takes the
 * digit count from CountryInfoHelper.decimalPlaces and formats with String.format. The
 * small-symbol path instead resolves a Currency record, formats with DecimalFormat using that
 * record's separators, then adds AbsoluteSizeSpan ranges in textPriceSmallSymbol. The TextView
 * overloads only assign these results to text, and the Int and Country helpers are fixed
 * id-membership checks.
 */
package com.zalleren.android.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.telnedor.litbcore.utils.getPx
import com.telnedor.litbcore.utils.toSafeDouble
import com.zalleren.android.manager.CountryInfoHelper
import com.zalleren.android.model.Currency
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import com.velsatia.protoapi.common.Country
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * True only when the receiver equals one of the 30 ids listed below; the list is rebuilt on each
 * call.
 */
fun Int.isEEA(): Boolean {
    val listEeaId = listOf(
        14,
        21,
        33,
        53,
        55,
        56,
        57,
        67,
        72,
        73,
        81,
        84,
        97,
        98,
        103,
        105,
        117,
        122,
        123,
        124,
        132,
        150,
        160,
        170,
        171,
        175,
        189,
        190,
        195,
        203
    )
    return listEeaId.contains(this)
}

/**
 * Both Country checks test the id against a fixed literal list and read no other field.
 */
fun Country.needsMiddleNameCountry(): Boolean = this.id in listOf(184, 114, 173, 221, 17, 161, 108, 118)

fun Country.useGoogleMapApi(): Boolean = listOf(223, 81, 203).contains(this.id)

fun String.textConcatSymbolLeftPrice(currencySymbol: String): String {
    return "$currencySymbol $this"
}

fun Int.textSymbolLeftPrice(currency: String? = ""): String = this.toDouble().textSymbolLeftPrice(
    currency
)

/**
 * Prefers getSymbolLeft and uses getSymbold only when that is null or empty; the default locale
 * applies.
 */
fun Double.textSymbolLeftPrice(currency: String? = ""): String {
    val curCy = when {
        currency.isNullOrEmpty() -> FileUtil.loadString("pref_currency", "USD")
        else -> currency
    }
    val symbolLeft = AppConfigUtil.getInstance().getSymbolLeft(curCy)

    return this.textSinPrice(
        when {
            symbolLeft.isNullOrEmpty() -> AppConfigUtil.getInstance().getSymbold(curCy)
            else -> symbolLeft
        },
        curCy
    )
}

/**
 * Same symbol preference as the Double overload, but the locale can be chosen; the string goes
 * through toSafeDouble before formatting.
 */
@JvmOverloads
fun String.textSymbolLeftPrice(
    currency: String? = "",
    locale: Locale = Constants.CURRENT_LOCAL
): String {
    val cu = currency.let {
        if (it.isNullOrEmpty()) FileUtil.loadString("pref_currency", "USD") else it
    }
    val symbolLeft = AppConfigUtil.getInstance().getSymbolLeft(cu)
    return this.toSafeDouble().textSinPrice(
        when {
            symbolLeft.isNullOrEmpty() -> AppConfigUtil.getInstance().getSymbold(cu)
            else -> symbolLeft
        },
        cu,
        locale
    )
}

/**
 * Reverse preference: getSymbold first, getSymbolLeft only when getSymbold is null or empty.
 */
@JvmOverloads
fun String.textSimpleSymbolPrice(
    currency: String? = "",
    locale: Locale = Constants.CURRENT_LOCAL
): String {
    val cu = currency.let {
        if (it.isNullOrEmpty()) FileUtil.loadString("pref_currency", "USD") else it
    }
    val symbold = AppConfigUtil.getInstance().getSymbold(cu)
    return this.toSafeDouble().textSinPrice(
        when {
            symbold.isNullOrEmpty() -> AppConfigUtil.getInstance().getSymbolLeft(cu)
            else -> symbold
        },
        cu,
        locale
    )
}

/**
 * Uses getSymbold alone, with no fallback to the left symbol.
 */
fun Double.textSymbolPrice(currency: String? = ""): String {
    val curCy = when {
        currency.isNullOrEmpty() -> FileUtil.loadString("pref_currency", "USD")
        else -> currency
    }
    return this.textSinPrice(AppConfigUtil.getInstance().getSymbold(curCy), curCy)
}

/**
 * Unlike the String.format path, digits and separators come from the resolved Currency record and
 * not from CountryInfoHelper.
 */
fun Double.textSymbolPriceSmallSymbol(currency: String? = "", symbolSizeSp: Int): CharSequence {
    val currencyInfo = resolveCurrencyInfo(currency)
    return textPriceSmallSymbol(
        this.textSinPriceLocalized(currencyInfo),
        currencyInfo,
        symbolSizeSp
    )
}

fun String.textSymbolPrice(currency: String? = ""): String {
    val curCy = when {
        currency.isNullOrEmpty() -> FileUtil.loadString("pref_currency", "USD")
        else -> currency
    }
    val symbold = AppConfigUtil.getInstance().getSymbold(curCy)
    return this.toSafeDouble().textSinPrice(symbold, curCy)
}

fun Double.textSinPrice(
    currencySymbol: String? = "",
    currencyCode: String? = "",
    locale: Locale = Constants.CURRENT_LOCAL
): String {
    val decimalPlaces = CountryInfoHelper.decimalPlaces(currencyCode.orEmpty())
    // Puts the minus sign before the symbol: -3.5 with "$" and 2 places formats 3.5 with "-$%.2f",
    // giving "-$3.50" in a locale that uses a dot.
    if (this < 0) {
        return "-$currencySymbol%.${decimalPlaces}f".format(locale, abs(this))
    }
    return "$currencySymbol%.${decimalPlaces}f".format(locale, this)
}

/**
 * The caller sets the digit count instead of CountryInfoHelper; the symbol is symbol_left first,
 * getSymbold otherwise.
 */
fun Double.textSinPriceForDecimalPlaces(
    currency: String? = "",
    decimalPlaces: Int? = 2,
    locale: Locale = Constants.CURRENT_LOCAL
): String {
    val curCy = currency.let {
        if (it.isNullOrEmpty()) FileUtil.loadString("pref_currency", "USD") else it
    }
    val symbold = AppConfigUtil.getInstance().getSymbolLeft(curCy).let {
        if (it.isNullOrEmpty()) AppConfigUtil.getInstance().getSymbold(curCy) else it
    }

    return if (this < 0) {
        "-$symbold%.${decimalPlaces}f".format(locale, abs(this))
    } else {
        "$symbold%.${decimalPlaces}f".format(locale, this)
    }
}

/**
 * Example: decimal_places 2, decimal_point ",", thousands_point "." gives pattern "#,##0.00", so
 * 1234.5 becomes "1.234,50" after the symbol.
 */
private fun Double.textSinPriceLocalized(currencyInfo: Currency?): String {
    val symbol = displaySymbol(currencyInfo)
    val decimalPlaces = currencyInfo?.decimal_places ?: 0
    // normalizedDecimalPoint returns null for a record with no decimal places, so '.' here is only
    // a placeholder the pattern never uses.
    val decimalSeparator = normalizedDecimalPoint(currencyInfo) ?: '.'
    val groupingSeparator = normalizedThousandsPoint(currencyInfo)
    val symbols = DecimalFormatSymbols.getInstance().apply {
        this.decimalSeparator = decimalSeparator
        this.groupingSeparator = groupingSeparator
    }
    // When there are zero places, or no record at all, the pattern stays "#,##0" and the value is
    // rounded to a whole number.
    val pattern = buildString {
        append("#,##0")
        if (decimalPlaces > 0) {
            append('.')
            repeat(decimalPlaces) {
                append('0')
            }
        }
    }
    val formatter = DecimalFormat(pattern, symbols).apply {
        isGroupingUsed = true
    }
    // Formats the absolute value so the minus can go in front of the symbol.
    val formattedNumber = formatter.format(abs(this))
    return if (this < 0) {
        "-$symbol$formattedNumber"
    } else {
        symbol + formattedNumber
    }
}

/**
 * The currency is found by matching the symbol, not a code, so when several currencies share one
 * display symbol the first in the map's iteration order sets the decimal styling.
 */
fun String.textPriceSmallSymbol(currencySymbol: String? = "", symbolSizeSp: Int): CharSequence {
    val currencyInfo = resolveCurrencyInfoBySymbol(currencySymbol)
    return textPriceSmallSymbol(this, currencyInfo, symbolSizeSp)
}

/**
 * A symbol_left or currency_symbol that is empty or contains the text "null" counts as absent;
 * with neither usable the result is "", and the spanned path then adds no spans.
 */
private fun displaySymbol(curCy: Currency?): String {
    val symbolLeft = curCy?.symbol_left
    if (!symbolLeft.isNullOrEmpty() && !symbolLeft.contains("null")) {
        return symbolLeft
    }
    val currencySymbol = curCy?.currency_symbol
    if (!currencySymbol.isNullOrEmpty() && !currencySymbol.contains("null")) {
        return currencySymbol
    }
    return ""
}

/**
 * The default span size is the value getPx returns for this view's textSize, less 4.
 */
fun TextView.textSymbolPriceSmallSymbol(
    currency: String? = "",
    price: Double,
    symbolSizeSp: Int = textSize.getPx() - 4
) {
    this.text = price.textSymbolPriceSmallSymbol(currency, symbolSizeSp)
}

/**
 * The code resolves a symbol and then the String path looks the record up again by that symbol, so
 * the decimal styling comes from the first currency with the same symbol, which need not be the
 * one for this code.
 */
fun TextView.textSymbolPriceSmallSymbol(
    currency: String? = "",
    price: String,
    symbolSizeSp: Int = textSize.getPx() - 4
) {
    val curCy = resolveCurrencyInfo(currency)
    // A null record leaves symbolLeft null, and textPriceSmallSymbol then returns the price text
    // without spans.
    val symbolLeft = curCy?.let { displaySymbol(it) }
    val priceLabel = price
    this.text = priceLabel.textPriceSmallSymbol(symbolLeft, symbolSizeSp)
}

fun TextView.textSymbolPrice(currency: String? = "", price: Double) {
    this.text = price.textSymbolPrice(currency)
}

/**
 * Passes only the code, so the symbol argument stays at its default "".
 */
fun TextView.textSinPrice(
    currency: String? = "",
    price: Double
) {
    this.text = price.textSinPrice(currencyCode = currency)
}

fun TextView.textSymbolPrice(currency: String? = "", price: String) {
    this.text = price.textSymbolPrice(currency)
}

fun TextView.textSymbolLeftPrice(currency: String? = "", price: Double) {
    this.text = price.textSymbolLeftPrice(currency)
}

fun TextView.textSymbolLeftPrice(currency: String? = "", price: String) {
    this.text = price.textSymbolLeftPrice(currency)
}

/**
 * Always uses the stored preference currency; the symbol choice matches textSymbolLeftPrice.
 */
fun Double.toSymbolLeftPrice(): String {
    val curCy = FileUtil.loadString("pref_currency", "USD")
    val symbolLeft = AppConfigUtil.getInstance().getSymbolLeft(curCy)
    return this.textSinPrice(
        when {
            symbolLeft.isNullOrEmpty() -> AppConfigUtil.getInstance().getSymbold(curCy)
            else -> symbolLeft
        }, curCy
    )
}

/**
 * Writes no symbol: the currency code only sets the number of decimal places.
 */
fun Double.toLocalPrice(currencyCode: String? = ""): String {
    val curCy = FileUtil.loadString("pref_currency", "USD")
    val currencyCodeNotNull = when {
        currencyCode.isNullOrEmpty() -> curCy
        else -> currencyCode
    }
    val decimalPlaces = CountryInfoHelper.decimalPlaces(currencyCodeNotNull.orEmpty())

    return if (this < 0) {
        "-%.${decimalPlaces}f".format(Constants.CURRENT_LOCAL, abs(this))
    } else {
        "%.${decimalPlaces}f".format(Constants.CURRENT_LOCAL, this)
    }
}

private fun normalizedDecimalPoint(currencyInfo: Currency?): Char? {
    val decimalPoint = currencyInfo?.decimal_point
    // Zero or negative decimal_places gives null even when decimal_point is set, so currencies
    // without a fraction never get a fractional separator or span.
    if (currencyInfo == null || currencyInfo.decimal_places <= 0) {
        return null
    }
    return if (decimalPoint.isNullOrEmpty()) null else decimalPoint.first()
}

/**
 * Falls back to ',' when thousands_point is missing, so grouping always has a separator.
 */
private fun normalizedThousandsPoint(currencyInfo: Currency?): Char {
    val thousandsPoint = currencyInfo?.thousands_point
    return if (thousandsPoint.isNullOrEmpty()) ',' else thousandsPoint.first()
}

private fun resolveCurrencyInfo(currency: String?): Currency? {
    val currencyCode = if (currency.isNullOrEmpty()) {
        FileUtil.loadString("pref_currency", "USD")
    } else {
        currency
    }
    return AppConfigUtil.getInstance().getCurrency(currencyCode)
}

/**
 * Returns null for a null or empty symbol, or when currencyMap is null or nothing matches.
 */
private fun resolveCurrencyInfoBySymbol(currencySymbol: String?): Currency? {
    if (currencySymbol.isNullOrEmpty()) {
        return null
    }
    return AppConfigUtil.getInstance().currencyMap?.values?.firstOrNull { currencyInfo ->
        displaySymbol(currencyInfo) == currencySymbol
    }
}

private fun Currency.hasDecimalPart(): Boolean =
    decimal_places > 0 && !decimal_point.isNullOrEmpty()

/**
 * Applies the same size to two ranges: the first occurrence of the symbol, and everything after
 * the first decimal-point character up to the end.
 */
private fun textPriceSmallSymbol(
    text: String,
    currencyInfo: Currency?,
    symbolSizeSp: Int
): CharSequence {
    val symbol = displaySymbol(currencyInfo)
    if (symbol.isEmpty()) return text
    val spannableString = SpannableString(text)
    // Only the first occurrence is sized; when the symbol is not found, the symbol span is skipped
    // but the decimal step still runs.
    val symbolIndex = spannableString.indexOf(symbol)
    if (symbolIndex >= 0) {
        spannableString.setSpan(
            AbsoluteSizeSpan(symbolSizeSp, true),
            symbolIndex,
            symbolIndex + symbol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    val decimalPoint = normalizedDecimalPoint(currencyInfo)
    if (currencyInfo?.hasDecimalPart() == true && decimalPoint != null) {
        val posDecimal = spannableString.indexOf(decimalPoint)
        // The text must have at least one character after the point. For "$1,234.50" with '.', the
        // point is at index 6, so indices 7 to 9 ("50") get the smaller size; "12." gets no
        // decimal span.
        if (posDecimal >= 0 && posDecimal + 1 < spannableString.length) {
            spannableString.setSpan(
                AbsoluteSizeSpan(symbolSizeSp, true),
                posDecimal + 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}
