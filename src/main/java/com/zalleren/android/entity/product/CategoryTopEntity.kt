/*
 * Maps a Gson response whose categories_path array becomes a list of category items, each with a
 * nullable id, names, URL and depth.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName

data class CategoryTopEntity(
  @SerializedName("categories_path") var categoriesPaths: List<CategoryTopItemEntity>? = null
) {

  data class CategoryTopItemEntity(
    @SerializedName("categories_id") var categoriesId: Int? = null,
    @SerializedName("categories_name") var categoriesName: String? = null,
    @SerializedName("categories_name_en") var categoriesNameEn: String? = null,
    @SerializedName("category_url") var categoryUrl: String? = null,
    var depth: Int? = null,
  )
}
