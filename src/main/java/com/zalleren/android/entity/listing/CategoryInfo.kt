package com.zalleren.android.entity.listing

import java.io.Serializable

/** A category offered with search results; [url], when set, is where a tap on it goes. */
data class CategoryInfo(
    var categoryId: String = "",
    var name: String? = null,
    var imageUrl: String? = null,
    var url: String? = null,
) : Serializable {
    val img: String?
        get() = imageUrl

    fun handleCategoryUrl(): String? = url?.takeIf { it.isNotBlank() }
}
