package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.MyAlsoLikeEntity
import com.zalleren.android.entity.product.ProductType

/** The "You may also like" module: what buyers of the product ended up buying, one sideways row of cards. */
class ProductAlsoLikeModel(var items: List<MyAlsoLikeEntity.AlsoLikeItem> = emptyList()) : ProductMultiModel(ProductType.YOU_MAY_ALSO_LIKE)
