package com.zalleren.android.business.cart

import com.zalleren.android.model.CartEntity
import java.io.Serializable

/**
 * One group of cart lines held back by a purchase limit: the kind of limit (groupType 1 the
 * product's limit, 2 the SKU's, 3 no longer on sale), the titles shown while the group breaks or
 * keeps the limit, and its lines.
 */
data class PurchaseLimitEntity(
    var groupType: Int = 0,
    var abnormalTitle: String? = null,
    var normalTitle: String? = null,
    var limitItemList: MutableList<CartEntity.CartItem> = mutableListOf(),
) : Serializable
