package com.zalleren.android.business.productitem

/** A listing entry that is no product: one batch of related search words placed among the products. */
class RelatedSearchWordsEntity(val words: List<String>) : ProductItemEntity()
