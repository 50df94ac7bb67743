/*
 * Groups product id, country and currency, all non-null and compared by value.
 */
package com.zalleren.android.business.product.beans

data class ProductUniqueBean(
    val productId: String,
    val country: String,
    val currency: String
)
