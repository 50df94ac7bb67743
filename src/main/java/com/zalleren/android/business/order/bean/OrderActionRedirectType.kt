package com.zalleren.android.business.order.bean

/**
 * Where an action button leads (ActionContent.redirectType): the payment screen, a web payment
 * page (its link), or the payment result.
 */
enum class OrderActionRedirectType(val redirectType: Int) {
    PAYMENT(1),
    PAY_WEB(2),
    PAY_RESULT(3)
}
