package com.zalleren.android.business.listing

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalleren.android.entity.listing.FilterValue
import java.util.LinkedList

/**
 * The side filter's category row (FilterCategoryRootProvider): the category path picked so far,
 * first level first, and under it the subcategories of the last pick.
 */
class FilterSideAttrCategoryRootNode(
    val selectedCategories: LinkedList<FilterValue> = LinkedList(),
    override val childNode: MutableList<BaseNode>? = null,
) : BaseExpandNode()
