package com.zalleren.android.entity.listing

import java.io.Serializable

/** A category offered with search results. */
data class CategoryInfo(
    var categoryId: String = "",
    var name: String? = null,
    var imageUrl: String? = null,
) : Serializable
