/*
 * Row model of type SKU wrapping the full ProductEntity, and itself marked Serializable.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductType
import java.io.Serializable

class ProductSkuTiledModel(var productEntity: ProductEntity) : ProductMultiModel(ProductType.SKU), Serializable
