/*
 * Row model for one address. available controls whether the row can be picked, the dialog changes
 * checked on selection, and itemType defaults to ADDRESS.
 */
package com.zalleren.android.business.order.address

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velsatia.protoapi.address.Address

@StabilityInferred(parameters = 0)
internal class AddressItemInfo(
    val available: Boolean,
    var checked: Boolean,
    val address: Address?,
    override val itemType: Int = AddressViewEnum.ADDRESS.ordinal
) : MultiItemEntity
