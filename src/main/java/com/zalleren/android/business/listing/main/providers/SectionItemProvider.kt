/*
 * Supplies the section-header row of the product list; the header comes entirely from its layout,
 * so binding does nothing and ignores the item.
 */
package com.zalleren.android.business.listing.main.providers

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.EProductListItemType

class SectionItemProvider(
    override val layoutId: Int = R.layout.item_product_list_section_header_layout,
    override val itemViewType: Int = EProductListItemType.SECTION_HEADER.ordinal
) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) = Unit
}
