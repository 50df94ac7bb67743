/*
 * Pairs each currency PayPal accepts with how many decimal places its amounts use, exposing the
 * code string as currency and the precision as decimalPlace.
 */
package com.zalleren.android.business.pay.currency

/**
 * 贝宝货币及其小数位精度
 * 如果是0精度的，金额按整数处理，不带小数点
 */
enum class PaypalCurrencyEnum(val currency: String, val decimalPlace: Int) {
    AUD("AUD", 2),
    BRL("BRL", 2),
    CAD("CAD", 2),
    CNY("CNY", 2),
    CZK("CZK", 2),
    DKK("DKK", 2),
    EUR("EUR", 2),
    HKD("HKD", 2),
    /**
     * Only HUF, JPY and TWD use precision 0; every other entry uses 2.
     */
    HUF("HUF", 0), // 0
    INR("INR", 2),
    ILS("ILS", 2),
    JPY("JPY", 0), //0
    MYR("MYR", 2),
    MXN("MXN", 2),
    TWD("TWD", 0), //0
    NZD("NZD", 2),
    NOK("NOK", 2),
    PHP("PHP", 2),
    PLN("PLN", 2),
    GBP("GBP", 2),
    RUB("RUB", 2),
    SGD("SGD", 2),
    SEK("SEK", 2),
    CHF("CHF", 2),
    THB("THB", 2),
    USD("USD",2)
}
