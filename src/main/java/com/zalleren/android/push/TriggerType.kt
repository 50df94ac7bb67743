/*
 * Lists the trigger types for push prompts; key is the string used in the ban set and in logs.
 */
package com.zalleren.android.push

enum class TriggerType(val key: String) {
    PAYMENT_COMPLETED("payment_completed"),
    CHECK_IN("check_in"),
    FLASH_SALE("flash_sale"),
    ORDER_DETAIL("order_detail"),
    CART("cart"),
    DEFAULT("default"),
}
