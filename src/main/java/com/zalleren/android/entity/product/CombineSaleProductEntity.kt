package com.zalleren.android.entity.product

import java.io.Serializable

/**
 * One product as the detail page loads it: the product itself and the SKU codes that can be
 * delivered fast (filled from /items/fastDelivery when that call succeeds).
 */
class CombineSaleProductEntity(
    var productEntity: ProductEntity? = null
) : Serializable {
    var skus: MutableList<String>? = mutableListOf()
}
