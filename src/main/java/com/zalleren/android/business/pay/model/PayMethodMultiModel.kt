/*
 * The base row for payment-method lists: each subclass fixes a PayMethodType, whose ordinal
 * becomes the adapter item type, and carries order, method and card data.
 */
package com.zalleren.android.business.pay.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.pay.PayMethodType
import com.velsatia.protoapi.cashdesk.CardTypeDTO
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.cashdesk.PayNameDTO

open class PayMethodMultiModel(private val type: PayMethodType) : MultiItemEntity {

    var orderInfo: OrderInfoDTO? = null

    var payMethodInfo: PayNameDTO? = null

    var cardList = mutableListOf<CardTypeDTO>()

    /**
     * Reordering the PayMethodType constants shifts these numbers and every view type keyed on
     * them.
     */
    override val itemType: Int
        get() = type.ordinal
}
