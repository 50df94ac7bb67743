/*
 * Gson model of a cart recommendation reply. Every field defaults to null, so keys missing from
 * the JSON read as null.
 */
package com.zalleren.android.request.v2

import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.product.ProductRecommendEntity

data class CartRecommendResp(
    @SerializedName("recommend_by")
    val recommendBy: String? = null,
    @SerializedName("items")
    val items: List<ProductRecommendEntity.RecommendItem>? = null,
    @SerializedName("total_results")
    val totalResults: Int? = null,
    @SerializedName("engineIds")
    val engineIds: List<Int>? = null
)
