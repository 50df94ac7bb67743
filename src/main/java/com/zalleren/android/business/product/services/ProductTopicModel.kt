package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType

/** A topic (themed page) the product belongs to, shown on its page with a link to the topic. */
class ProductTopicModel(var title: String? = null, var link: String? = null) : ProductMultiModel(ProductType.TOPIC)
