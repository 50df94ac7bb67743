package com.zalleren.android.entity.coupon

import java.io.Serializable

/**
 * A coupon as the coupon queries return it: its kind (1 price, 2 percent, 4 ..., other shipping),
 * amount or discount, the minimum order and its validity window.
 */
data class Coupon(
    var coupon_kind: Int = 0,
    var coupon_amount: Double? = null,
    var coupon_discount: Int? = null,
    var coupon_minimum_order: Double? = null,
    var coupon_max_discount_amount: Double? = null,
    var coupon_start_date: Long = 0L,
    var coupon_expire_date: Long = 0L,
    var currencyCode: String? = null,
    var limitMinQty: Int? = null,
) : Serializable
