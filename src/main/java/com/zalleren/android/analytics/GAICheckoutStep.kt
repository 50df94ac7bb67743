package com.zalleren.android.analytics

/** The steps of the checkout funnel reported as enhanced-ecommerce checkout steps, in the order a buyer passes them. */
enum class GAICheckoutStep(val step: Int, val option: String) {
    CHECKOUT_BUTTON_CLICK(1, "checkout_button_click"),
    CHECKOUT_PAGE_LOAD_COMPLETED(2, "checkout_page_load_completed"),
    CONTINUE_BUTTON_CLICK(3, "continue_button_click"),
    PAYMENT_PAGELOAD_COMPLETED(4, "payment_pageload_completed"),
    PAY_CLICK(5, "pay_click"),
    PAY_SUCCESS_PAGELOAD_COMPLETED(6, "pay_success_pageload_completed")
}
