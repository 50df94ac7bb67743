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
) : Serializable {
    /** The quick-add callers' forms: the values to preselect (sku id -> value id) and the opener. */
    constructor(productId: String, skuInfoList: Map<String, String>? = null, from: SkuBottomFrom) :
        this(productId, defaultSkuMap = skuInfoList, fromType = from)

    constructor(productId: String, bottomFrom: SkuBottomFrom, defaultSku: Map<String, String>?) :
        this(productId, defaultSkuMap = defaultSku, fromType = bottomFrom)
}
