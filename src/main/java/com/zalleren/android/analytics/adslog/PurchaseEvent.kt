/*
 * Mutable purchase record in which every field starts empty except currency, which defaults to
 * "USD". It holds quantities, prices, ids, categories, revenue and a coupon code.
 */
package com.zalleren.android.analytics.adslog

import java.util.ArrayList

open class PurchaseEvent {
    var orderId: String = ""

    var qty: ArrayList<Int> = arrayListOf()

    var currency: String = "USD"

    var price: ArrayList<String> = arrayListOf()

    var contentId: ArrayList<String> = arrayListOf()

    var pidsList: ArrayList<String> = arrayListOf()

    var cidList: ArrayList<String> = arrayListOf()

    var revenue: String = ""

    var category = arrayListOf<String>()

    var couponCode: String = ""
}
