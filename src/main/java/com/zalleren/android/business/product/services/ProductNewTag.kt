/*
 * Row model of type NEW_TAG carrying a nullable hasTag flag.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType

class ProductNewTag(var hasTag: Boolean?) : ProductMultiModel(ProductType.NEW_TAG)
