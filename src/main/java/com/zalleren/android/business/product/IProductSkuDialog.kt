package com.zalleren.android.business.product

import com.zalleren.android.entity.product.ProductEntity

/** A host (activity or parent fragment) of the SKU sheet that supplies the product it shows. */
interface IProductSkuDialog {
    fun getProductInfo(): ProductEntity?
}
