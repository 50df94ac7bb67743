package com.zalleren.android.business.cart.vm

/**
 * A notice of the cart page (a top tip or a group's message): its text, the page a tap opens and
 * how it is shown; [expanded] is whether its full text shows.
 */
class CartNoticeModel(
    val text: String?,
    val link: String?,
    val type: CartNoticeType = CartNoticeType.NORMAL_NOTICE,
) {
    var expanded = false
}
