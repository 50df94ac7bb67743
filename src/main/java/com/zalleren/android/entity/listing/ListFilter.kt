package com.zalleren.android.entity.listing

import java.io.Serializable

/** A listing filter (attribute, price, category, switch or view type) with its values. */
class ListFilter : Serializable {
    var filterId: String = ""
    var name: String? = null
    var filterType: FilterType = FilterType.XFilterTypeSelect
    var values: ArrayList<FilterValue>? = null
    var picture: Boolean = false
    var searchFilter: Boolean = false

    val isSearchFilter: Boolean
        get() = searchFilter

    /** How the values are picked, as the list request sends it (the [filterType] ordinal). */
    val selectType: Int
        get() = filterType.ordinal

    /**
     * A copy holding only the checked values, or null when none is checked. Price values count
     * when either bound is set.
     */
    fun getRealValueAndApply(): ListFilter? {
        val chosen = values?.filter {
            it.checked || !it.num1.isNullOrBlank() || !it.num2.isNullOrBlank()
        } ?: return null
        if (chosen.isEmpty()) return null
        val copy = ListFilter()
        copy.filterId = filterId
        copy.name = name
        copy.filterType = filterType
        copy.picture = picture
        copy.searchFilter = searchFilter
        copy.values = ArrayList(chosen)
        return copy
    }

    override fun toString(): String = "ListFilter(filterId=$filterId, name=$name, filterType=$filterType, values=$values)"
}
