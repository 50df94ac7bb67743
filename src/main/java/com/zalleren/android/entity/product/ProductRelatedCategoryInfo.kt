/*
 * Holds one category related to a product, which Gson fills from the snake_case JSON keys.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * unset.
 */
data class ProductRelatedCategoryInfo(
        @SerializedName("categories_id")
        var categoriesId: String? = null,

        @SerializedName("categories_img")
        var categoriesImg: String? = null,

        @SerializedName("categories_name")
        var categoriesName: String? = null,

        @SerializedName("categories_url")
        var categoriesUrl: String? = null
) : Serializable
