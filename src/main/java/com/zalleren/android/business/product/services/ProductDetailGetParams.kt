package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.SkuInfoValue
import java.io.Serializable

/**
 * Java serialization also requires the SKU map, SkuBottomFrom and SkuInfoValue to be serializable.
 */
data class ProductDetailGetParams(
    val productId: String,
    var edmKey: String = "",
    var defaultSkuMap: Map<String, String>? = null,
    var fromType: SkuBottomFrom,
    var skuInfo: SkuInfoValue? = null
) : Serializable
