package com.zalleren.android.entity.product

import java.io.Serializable

/** A coupon or free item offered with a product. */
data class ProductCouponInfo(
    var couponCode: String? = null,
    var title: String? = null,
    var description: String? = null,
) : Serializable
