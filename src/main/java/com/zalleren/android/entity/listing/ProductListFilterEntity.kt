package com.zalleren.android.entity.listing

/**
 * The filter sources of a product listing response, and [map] to turn them into the side filter
 * list: categories first, then attribute groups, then search filters.
 */
data class ProductListFilterEntity(
    var fromType: String = "",
    var categoryInfoList: ArrayList<CategoryInfo>? = arrayListOf(),
    var sortByRefList: ArrayList<FilterValue>? = arrayListOf(),
    var relatedCategoriesDetail: RelatedCategoriesDetail? = null,
    var attributeGroupDtoMap: LinkedHashMap<String, AttributeGroup>? = null,
    var searchFilterRefList: ArrayList<ListFilter>? = arrayListOf(),
) {
    fun map(): List<ListFilter> {
        val result = ArrayList<ListFilter>()
        relatedCategoriesDetail?.childCategories?.takeIf { it.isNotEmpty() }?.let { children ->
            val category = ListFilter()
            category.name = "Category"
            category.filterId = "Category"
            category.filterType = FilterType.XFilterTypeSelect
            category.values = ArrayList(children.map { child ->
                FilterValue().apply {
                    label = child.name
                    valueId = child.categoryId
                    attributesValuesId = child.categoryId
                    multiSelect = false
                }
            })
            result.add(category)
        }
        attributeGroupDtoMap?.values?.forEach { result.add(it.toListFilter()) }
        searchFilterRefList?.forEach {
            it.searchFilter = true
            result.add(it)
        }
        return result
    }
}
