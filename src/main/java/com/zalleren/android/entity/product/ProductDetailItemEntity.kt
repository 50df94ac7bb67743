package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductBeyondCompareBean
import com.zalleren.android.business.product.beans.ProductTopicBean
import java.io.Serializable

/** The product detail item response: the product itself, its comparison table and the topics it is in. */
data class ProductDetailItemEntity(
    var item: ProductItemEntity? = null,
    @SerializedName("beyondCompare")
    var beyondCompare: ProductBeyondCompareBean? = null,
    @SerializedName("topics")
    var topics: List<ProductTopicBean>? = null,
) : Serializable
