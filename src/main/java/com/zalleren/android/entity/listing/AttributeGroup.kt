/*
 * Converts a search attribute group into a ListFilter, choosing multiselect or single select from
 * multiSelect.
 */
package com.zalleren.android.entity.listing

import java.io.Serializable

/** An attribute group of the search results (such as Color), offered as a filter. */
data class AttributeGroup(
    var attributeId: String? = null,
    var attributeName: String? = null,
    var multiSelect: Boolean = true,
    var picture: Boolean = false,
    var values: ArrayList<FilterValue>? = null,
) : Serializable {
    fun toListFilter(): ListFilter {
        val filter = ListFilter()
        filter.filterId = attributeId ?: ""
        filter.name = attributeName
        filter.filterType = if (multiSelect) FilterType.XFilterTypeMultiselect else FilterType.XFilterTypeSelect
        filter.picture = picture
        // onEach mutates the group's own FilterValue objects, stamping each with this group's
        // select mode and id, and returns that same list; a null values list stays null.
        filter.values = values?.onEach { it.multiSelect = multiSelect; it.filterId = attributeId }
        return filter
    }
}
