package com.zalleren.android.entity.coupon

import java.io.Serializable

/** The new-user coupons on offer, if any. */
data class CouponListInfo(
    var hasCoupon: Boolean = false,
    var couponList: List<Coupon>? = null,
) : Serializable
