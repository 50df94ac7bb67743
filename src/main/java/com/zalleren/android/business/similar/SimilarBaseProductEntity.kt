package com.zalleren.android.business.similar

import com.zalleren.android.business.productitem.ProductItemEntity

/** A product of the similar-products list (a product card's entity). */
open class SimilarBaseProductEntity : ProductItemEntity()
