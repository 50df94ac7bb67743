package com.zalleren.android.business.product

import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.SkuInfoValue

/** Told about each SKU value tapped in the SKU sheet of the given product. */
abstract class SkuDialogSkuClick(val skuProductEntity: ProductEntity) {
    abstract fun onClick(item: SkuInfoValue)
}
