/*
 * Pairs a product entity with an edmKey string; both may be null.
 */
package com.zalleren.android.business.product.detail.common.bean

import com.zalleren.android.entity.product.ProductEntity

data class ProductCommonInfo(
    val productInfo: ProductEntity?,
    val edmKey: String?,
)
