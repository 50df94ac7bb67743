/*
 * Open, mutable holder for one purchase's tracking data: order fields and several lists, with
 * currency defaulting to USD and all else empty.
 */
package com.zalleren.android.ads

open class PurchaseEvent {
    var orderId: String = ""
    var qty: ArrayList<Int> = ArrayList()
    var currency: String = "USD"
    var price: ArrayList<String> = ArrayList()
    var contentId: ArrayList<String> = ArrayList()
    var pidsList: ArrayList<String> = ArrayList()
    var cidList: ArrayList<String> = ArrayList()
    var revenue: String = ""
    var category: ArrayList<String> = ArrayList()
    var couponCode: String = ""
}
