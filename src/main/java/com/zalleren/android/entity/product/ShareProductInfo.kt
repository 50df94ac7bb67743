package com.zalleren.android.entity.product

import java.io.Serializable

/** What sharing a product needs: its id, price, title, links and images. */
data class ShareProductInfo(
    var itemId: Long? = null,
    var currency: String? = null,
    var displayText: String? = null,
    var salePrice: Double? = null,
    var itemUrl: String? = null,
    var images: MutableList<String>? = null,
    var productsUrl: String? = null,
    var isPayZero: Boolean = false,
    var groupbuyMemberNum: Int = 0,
) : Serializable
