package com.zalleren.android.business.cart.vm

/** The limit a group of the purchase-limit sheet breaks. */
enum class LimitItemType {
    OverSpuLimit,
    OverSkuLimit,
    Invalid,
    Other
}
