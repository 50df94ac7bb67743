package com.zalleren.android.entity.listing

/**
 * The filter sources of a product listing response, and [map] to turn them into the groups the
 * filter bar and side filter show: sort, category, each attribute group, then the search filters.
 * A group's first member is what the side filter lists; where a group has two, the second is the
 * one the drop menu offers (the subcategories under the current category).
 */
data class ProductListFilterEntity(
    var fromType: String = "",
    var categoryInfoList: ArrayList<CategoryInfo>? = arrayListOf(),
    var sortByRefList: ArrayList<FilterValue>? = arrayListOf(),
    var relatedCategoriesDetail: RelatedCategoriesDetail? = null,
    var attributeGroupDtoMap: LinkedHashMap<String, AttributeGroup>? = null,
    var searchFilterRefList: ArrayList<ListFilter>? = arrayListOf(),
) {
    fun map(): List<Pair<String, List<ListFilter>>> {
        val result = ArrayList<Pair<String, List<ListFilter>>>()
        sortByRefList?.takeIf { it.isNotEmpty() }?.let { sorts ->
            val sort = ListFilter()
            sort.name = "Sort"
            sort.filterId = "Sort"
            sort.filterType = FilterType.XFilterTypeSelect
            sort.values = ArrayList(sorts.onEach { it.multiSelect = false })
            result.add("Sort" to listOf(sort))
        }
        val categories = ArrayList<ListFilter>()
        categoryInfoList?.takeIf { it.isNotEmpty() }?.let { infos ->
            categories.add(categoryFilter(infos.map { it.categoryId to it.name }))
        }
        relatedCategoriesDetail?.childCategories?.takeIf { it.isNotEmpty() }?.let { children ->
            categories.add(categoryFilter(children.map { it.categoryId to it.name }))
        }
        if (categories.isNotEmpty()) result.add("Category" to categories)
        attributeGroupDtoMap?.forEach { (key, group) -> result.add(key to listOf(group.toListFilter())) }
        searchFilterRefList?.takeIf { it.isNotEmpty() }?.let { filters ->
            filters.forEach { it.searchFilter = true }
            result.add("Filter" to ArrayList(filters))
        }
        return result
    }

    private fun categoryFilter(categories: List<Pair<String, String?>>): ListFilter {
        val category = ListFilter()
        category.name = "Category"
        category.filterId = "Category"
        category.filterType = FilterType.XFilterTypeSelect
        category.values = ArrayList(categories.map { (id, name) ->
            FilterValue().apply {
                label = name
                valueId = id
                attributesValuesId = id
                multiSelect = false
            }
        })
        return category
    }
}
