package com.zalleren.android.business.productitem

/** What a tap on a listing product card hands over: the row it sits in, the product and its id. */
class SearchProductItemParams(val position: Int, val item: ProductItemEntity?, val productId: String?)
