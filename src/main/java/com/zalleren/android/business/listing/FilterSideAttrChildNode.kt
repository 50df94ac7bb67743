package com.zalleren.android.business.listing

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalleren.android.entity.listing.ListFilter

/** The values (or the price range) of a group of the node side filter (FilterAttrChildProvider). */
class FilterSideAttrChildNode(val filter: ListFilter) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
