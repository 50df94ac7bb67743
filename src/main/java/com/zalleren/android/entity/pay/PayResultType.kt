package com.zalleren.android.entity.pay

/** The sections of the payment result screen, in display order; the ordinal is the view type. */
enum class PayResultType {
    PAYMENT_INFO,
    NEW_COUPON,
    RECOMMEND_PRODUCT,
    YOU_MAY_ALSO_LIKE
}
