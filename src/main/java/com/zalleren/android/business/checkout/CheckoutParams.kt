package com.zalleren.android.business.checkout

import com.velsatia.protoapi.common.PayNameEnum
import java.io.Serializable

/**
 * What a checkout starts from: the cart lines to buy (their cart keys, product ids and quantities;
 * none means the checked lines of the cart), the cart's preorder id, and what a payment return
 * brings back (the order, its address, the pay name and the result).
 */
class CheckoutParams : Serializable {
    var uniquePreorderId: Long = 0L
    var productKeys: ArrayList<String> = arrayListOf()
    var productIds: ArrayList<Long> = arrayListOf()
    var quantities: ArrayList<Int> = arrayListOf()
    var orderId: String = ""
    var addressId: Long = 0L
    var couponCode: String = ""
    var payNameCode: PayNameEnum? = null
    var resultEntity: Serializable? = null
}
