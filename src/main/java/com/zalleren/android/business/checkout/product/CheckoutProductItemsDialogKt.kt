/*
 * Builds the two texts of a shipping discount row: the free-shipping label when offValue converts
 * to 100 and the shipping note otherwise, plus the shipping method with a leading space.
 */
package com.zalleren.android.business.checkout.product

import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R
import com.zalleren.android.util.AppUtil
import com.velsatia.protoapi.order.ProductDiscount

internal fun getFreeDiscountText(productDiscount: ProductDiscount): Pair<String, String>? {
    val shippingLeft: String
    val shippingRight = " ${productDiscount.shippingMethod}"
    if(productDiscount.offValue.toSafeInt()==100){
        shippingLeft=AppUtil.getAppContext().getString(R.string.FreeShippingLabel)
    } else {
        shippingLeft = AppUtil.getAppContext().getString(R.string.shipping_note)
    }
    return Pair(shippingLeft, shippingRight)
}
