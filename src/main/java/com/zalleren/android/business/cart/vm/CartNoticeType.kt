package com.zalleren.android.business.cart.vm

/** How a cart notice is styled. */
enum class CartNoticeType {
    NORMAL_NOTICE,
    WARNING_NOTICE,
    ERROR_NOTICE
}
