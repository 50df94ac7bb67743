package com.zalleren.android.ui.view.detailcouponview

/** The kinds of coupon: an amount off, a percentage off, off for a quantity, or free shipping. */
enum class CouponType {
    PRICE,
    OFF,
    FULL_QTY,
    SHIPPING
}
