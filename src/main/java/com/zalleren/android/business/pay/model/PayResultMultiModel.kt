/*
 * The base row for payment-result lists; a PayResultType gives both the item type (its ordinal)
 * and a name.
 */
package com.zalleren.android.business.pay.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.pay.PayResultType

open class PayResultMultiModel(private val type: PayResultType) : MultiItemEntity {
    override val itemType: Int
        get() = type.ordinal
    val itemTypeName: String
        get() = type.name


}
