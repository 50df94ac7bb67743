package com.zalleren.android.business.cart

/** Why a cart item's quantity is limited: the maximum per order, or another limit. */
enum class PurchaseLimitType {
    MAX,
    OTHER
}
