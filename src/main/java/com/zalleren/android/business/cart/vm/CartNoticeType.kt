package com.zalleren.android.business.cart.vm

/** How a cart message is shown: plain, as a warning, or as an error. */
enum class CartNoticeType {
    NORMAL_NOTICE,
    WARNING_NOTICE,
    ERROR_NOTICE
}
