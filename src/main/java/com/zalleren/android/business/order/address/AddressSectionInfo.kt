/*
 * Row model for a section divider. It carries only its view type, which defaults to SECTION.
 */
package com.zalleren.android.business.order.address

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity

@StabilityInferred(parameters = 1)
internal class AddressSectionInfo(
    override val itemType: Int = AddressViewEnum.SECTION.ordinal
) : MultiItemEntity
