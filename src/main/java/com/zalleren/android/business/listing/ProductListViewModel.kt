package com.zalleren.android.business.listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import java.util.LinkedList

/**
 * The filter state of a product list page: the attribute values picked per attribute key, the
 * picked filters (price range, review score, switches), the picked category and the sort order.
 * Publishing [selectAttrMapEvent] or [currentSelectedCategoryInfoLiveData] makes the page ask for
 * the list again.
 */
class ProductListViewModel : ViewModel() {

    /** Attribute key to the values picked under it. */
    val currentSelectAttrMap: HashMap<String, HashSet<FilterValue>> = HashMap()

    val selectAttrMapEvent: MutableLiveData<HashMap<String, HashSet<FilterValue>>> = MutableLiveData()

    val currentSelectFilters: ArrayList<ListFilter> = ArrayList()

    /** The category picked (id) and the path of categories leading to it. */
    val currentSelectedCategoryInfoLiveData: MutableLiveData<Pair<String, LinkedList<FilterValue>>> = MutableLiveData()

    /** The filter groups the last reply offered, in the order the side filter shows them. */
    var filterSourceDataList: MutableList<Pair<String, List<ListFilter>>> = arrayListOf()

    var currentSortAttrValue: String? = null

    /** The price filter while a price range is being typed; null when none is typed. */
    var inputPriceFilter: ListFilter? = null

    var minPrice: String = ""

    var maxPrice: String = ""

    var isCheckReviewScoreFilter: Boolean = false

    /** Back to nothing picked, for a page opened with new parameters. */
    fun init() {
        currentSelectAttrMap.clear()
        currentSelectFilters.clear()
        filterSourceDataList = arrayListOf()
        currentSortAttrValue = null
        inputPriceFilter = null
        minPrice = ""
        maxPrice = ""
        isCheckReviewScoreFilter = false
    }
}
