package com.zalleren.android.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.productitem.ProductItemEntity

/** A product card of the home and account recommendation lists; a row of the home feed adapters. */
class HomeProductEntity : ProductItemEntity(), MultiItemEntity {
    override val itemType: Int get() = HomeLayoutType.Product.layoutType
}
