/*
 * Wraps one recommended product as a multi-type list row; its itemType is RECOMM_PRODUCT's
 * ordinal, 4, not the enum's type value 5, and product may be null.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.home.HomeProductEntity

@StabilityInferred(parameters = 0)
class AddedModuleProduct(var product: HomeProductEntity? = null) : MultiItemEntity {
    override val itemType: Int
        get() = AddedModuleType.RECOMM_PRODUCT.ordinal
}
