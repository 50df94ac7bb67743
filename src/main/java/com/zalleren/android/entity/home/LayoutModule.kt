package com.zalleren.android.entity.home

import java.io.Serializable

/**
 * A home floor's layout block: an image linking somewhere, a product or a category, possibly
 * holding further blocks.
 */
data class LayoutModule(
    var name: String? = null,
    var imgUrl: String? = null,
    var url: String? = null,
    var productId: String? = null,
    var categoryId: String? = null,
    var salePriceDesc: String? = null,
    var blocks: MutableList<LayoutModule>? = null,
) : Serializable
