package com.zalleren.android.business.product.common

/**
 * Discounts a product can carry: [type] is the discount type of a product's or cart line's
 * discount list, [intro] the tag type that introduces it on a product card.
 */
enum class ProductDiscountEnum(val type: Int, val intro: String) {
    NEW_USER_DISCOUNT(1, "newUserDiscount")
}
