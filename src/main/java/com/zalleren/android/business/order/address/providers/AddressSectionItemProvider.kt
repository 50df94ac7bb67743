/*
 * Registers the section row layout for the SECTION view type and binds nothing into it, so the
 * layout's own content is shown as it is.
 */
package com.zalleren.android.business.order.address.providers

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@StabilityInferred(parameters = 0)
internal class AddressSectionItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<MultiItemEntity>() {

    /**
     * Left empty because AddressSectionInfo has no fields to bind.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
    }
}
