/*
 * Immutable parameters for adding one product to the cart, with optional operation product data
 * and default SKU key/value selections.
 */
package com.zalleren.android.business.product.beans

import com.zalleren.android.entity.product.ProductEntity

data class QuickAddCartParams(
    val productId: String,
    val edmKey: String? = null,
    val mainProductId: String? = null,
    val isFastAddCart: Boolean = true, //是否走了快捷加车逻辑
    val quickProductInfo: ProductEntity? = null, //快捷加车的运营商品信息
    val defaultSkuMap: Map<String,String>? = null
)
