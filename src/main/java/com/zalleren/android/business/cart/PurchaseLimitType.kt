package com.zalleren.android.business.cart

/** Why a cart line's quantity is limited: the maximum per order, or another rule. */
enum class PurchaseLimitType {
    MAX,
    OTHER
}
