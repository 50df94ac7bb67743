package com.zalleren.android.business.listing

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalleren.android.entity.listing.ListFilter

/** A group of the node side filter (FilterAttrRootProvider); its child is the group's values row. */
class FilterSideAttrRootNode(
    val filter: ListFilter,
    override val childNode: MutableList<BaseNode>? = arrayListOf(FilterSideAttrChildNode(filter)),
) : BaseExpandNode()
