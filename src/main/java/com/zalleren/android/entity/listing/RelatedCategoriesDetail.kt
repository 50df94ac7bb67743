package com.zalleren.android.entity.listing

import java.io.Serializable

/** The subcategories of the searched category, offered as the "Category" filter. */
data class RelatedCategoriesDetail(
    var childCategories: List<CategoryInfo>? = null,
) : Serializable
