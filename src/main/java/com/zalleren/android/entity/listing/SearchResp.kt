/*
 * SearchResp holds one listing search response, and filterList flattens its filter sources into
 * the filters list in a fixed order: attribute groups, a category filter, search filter refs, then
 * a closing view-type entry. Because filters is never cleared, each call appends the whole set
 * again.
 */
package com.zalleren.android.entity.listing

import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.entity.home.AggEntity

data class SearchResp(
    var total: Int = 0,
    var productDtoList: ArrayList<ProductItemEntity> = arrayListOf(),
    var sortByRefList: ArrayList<FilterValue>? = arrayListOf(),
    var filters: ArrayList<ListFilter> = arrayListOf(),

    var listType: ListType = ListType.ListTypeUnknown,
    var imageType: ImageType = ImageType.ImageTypeUnknown,
    var categoryInfoList: ArrayList<CategoryInfo>? = arrayListOf(),
    var relatedCategoriesDetail: RelatedCategoriesDetail? = null,

    var attributeGroupDtoMap: LinkedHashMap<String, AttributeGroup>? = linkedMapOf(),
    var searchFilterRefList: ArrayList<ListFilter>? = arrayListOf(),

    var aggs: List<AggEntity>? = null,
    var categoryInfo: CategoryInfo? = null,
    var reportVeldeTro: Boolean? = false
) {

    /**
     * isGlideType only sets the picture flag of the final View entry.
     */
    fun filterList(isGlideType: Boolean = true) {
        attributeGroupDtoMap?.entries?.forEach {
            filters.add(it.value.toListFilter())
        }

        // This step is skipped when relatedCategoriesDetail is null; a null childCategories still
        // adds a Category filter, just with no values.
        relatedCategoriesDetail?.let {
            val listFilter = ListFilter()
            listFilter.name = "Category"
            listFilter.filterId = "Category"
            listFilter.filterType = FilterType.XFilterTypeSelect
            listFilter.picture = false
            val values = ArrayList<FilterValue>()
            it.childCategories?.forEach {
                val value = FilterValue()
                value.label = it.name
                value.valueId = it.categoryId
                // The child category id serves as both valueId and attributesValuesId.
                value.attributesValuesId = it.categoryId
                value.multiSelect = false
                values.add(value)
            }
            listFilter.values = values
            filters.add(listFilter)
        }

        // These are the same objects from searchFilterRefList, so setting searchFilter mutates
        // them in place.
        searchFilterRefList?.forEach {
            it.searchFilter = true
            filters.add(it)
        }

        val listFilter = ListFilter()
        listFilter.name = "View"
        listFilter.filterType = FilterType.XFilterTypeViewType
        listFilter.searchFilter = true
        listFilter.picture = isGlideType
        filters.add(listFilter)
    }

    /**
     * This replaces the data class default, so only three fields appear in the output.
     */
    override fun toString(): String {
        return "SearchResp(sortByRefList=$sortByRefList, attributeGroupDtoMap=$attributeGroupDtoMap, searchFilterRefList=$searchFilterRefList)"
    }
}
