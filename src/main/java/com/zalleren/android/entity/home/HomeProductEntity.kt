package com.zalleren.android.entity.home

import com.zalleren.android.business.productitem.ProductItemEntity

/** A product card of the home and account recommendation lists. */
class HomeProductEntity : ProductItemEntity()
