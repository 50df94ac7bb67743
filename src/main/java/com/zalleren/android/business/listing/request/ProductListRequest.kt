/*
 * Turns a search request into query parameters for two product-listing GET endpoints and sends
 * them through LitbService, passing results to the caller's success and failure callbacks.
 * getProductList gathers fixed flags and request fields, then serializes selected attributes and
 * filters to JSON strings with the two private helpers. If either yields content, a Category
 * search is sent as NARROW_SEARCH instead. getRelatedSearchWordsV2 makes a separate
 * related-keyword query.
 */
package com.zalleren.android.business.listing.request

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbService
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.entity.listing.RelatedSearchRespV2
import com.zalleren.android.entity.listing.SearchReq
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.entity.listing.SearchType
import com.zalleren.android.veldeTro.VeldeTroValueManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object ProductListRequest {

    /**
     * Maps each attribute key to a JSON array of {"attributesValuesId": ...} objects. A null or
     * empty map returns null; otherwise an object is always returned, even when every key ends up
     * skipped.
     */
    private fun getSelectedAttributes(selectedAttributes: java.util.HashMap<String, HashSet<FilterValue>>?): JSONObject? {
        if (selectedAttributes.isNullOrEmpty()) {
            return null
        }
        val selectedJSon = JSONObject()
        for (key in selectedAttributes.keys) {
            // The Category entry is never sent as an attribute.
            if (key == "Category") {
                continue
            }
            val array = JSONArray()
            val values = selectedAttributes[key]
            if (!values.isNullOrEmpty()) {
                for (value in values) {
                    val json = JSONObject()
                    try {
                        json.put("attributesValuesId", value.attributesValuesId)
                        array.put(json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            try {
                // Keys with no usable values are left out, so a map whose only entries are
                // Category or empty sets serializes as "{}".
                if (array.length() > 0)
                    selectedJSon.put(key, array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return selectedJSon
    }

    /**
     * Builds one object per filter holding filterId, selectType and a values array with one entry
     * per selected value. A null or empty list returns null.
     */
    private fun getSelectedFilters(selectedFilters: ArrayList<ListFilter>?): JSONArray? {
        if (selectedFilters.isNullOrEmpty())
            return null
        val filtersValue = JSONArray()
        for (filter in selectedFilters) {
            val filterJson = JSONObject()
            filterJson.put("filterId", filter.filterId)

            filterJson.put("selectType", filter.selectType)
            val inValue = JSONArray()
            val values = filter.values
            if (values != null) {
                for (selectValue in values) {
                    val v = JSONObject()
                    val selectType = filter.selectType
                    // The entry's shape follows selectType compared with FilterType ordinals. A
                    // switch gives {"isChecked":1}, and a price value with num1=10, num2=50 gives
                    // {"value":10,"value2":50}. Any other type adds an empty object for each
                    // value.
                    if (selectType == FilterType.XFilterTypeSwitch.ordinal) {
                        v.put("isChecked", 1)
                    } else if (selectType == FilterType.XFilterTypePrice.ordinal) {
                        v.put("value", selectValue.num1)
                        v.put("value2", selectValue.num2)
                    }
                    inValue.put(v)
                }
            }
            filterJson.put("values", inValue)

            filtersValue.put(filterJson)
        }

        return filtersValue
    }

    /**
     * The searchType parameter is appended last because the attribute and filter steps below may
     * change it first.
     */
    fun getProductList(
        req: SearchReq,
        lifecycle: LifecycleOwner? = null,
        success: (SearchResp) -> Unit,
        failure: (LitbError) -> Unit
    ) {
        val params = arrayListOf(
            "categoryId" to req.categoryId,
            "keyword" to req.keyword,
            "pageNo" to req.pageNo,
            "pageSize" to req.pageSize,
            "sortedBy" to (req.sortedBy ?: "6d"),
            "brandId" to 0,
            "isContainRating" to false,
            "isContainsOutOfStock" to false,
            "isGroupBuy" to false,
            "isModule" to false,
            "isNeedNarrowPanel" to false,
            "isScoreRange" to false,
            "withoutItems" to 0,
            "useShippingDecouple" to false,
            "makeGroup" to req.makeGroup,
            "topPid" to req.topPid,
            "isRecommendRelated" to true,
            "v1246553" to if (VeldeTroValueManager.isOptSkuImagePriority()) 1 else 0,
            "v1272029" to VeldeTroValueManager.isRecommendAI()
        )

        // manufacturers_id is sent only when it is non-null and non-empty.
        if (!req.manufacturersId.isNullOrEmpty()) {
            params.add("manufacturers_id" to req.manufacturersId!!)
        }

        // These go through optionParameters, separately from the main parameters list.
        val optionParams = arrayListOf(
            "v1184026" to true,
            "v1272318" to 1
        )

        // The ordinal is changed only from Category to NARROW_SEARCH. Other search types pass
        // through unchanged even when attributes or filters are present.
        var searchTypeOrdinal = req.searchType.ordinal
        val selectedAttributes = getSelectedAttributes(req.selectedAttributes)?.toString() ?: ""
        // Catches each empty outcome of the helper: "" for a null result and "{}" when every key
        // was skipped.
        if (selectedAttributes.isNotBlank() && selectedAttributes != "null" && selectedAttributes != "{}") {
            if (searchTypeOrdinal == SearchType.Category.ordinal) {
                searchTypeOrdinal = SearchType.NARROW_SEARCH.ordinal
            }
            params.add("selectedAttributes" to selectedAttributes)
        }

        val selectFilters = getSelectedFilters(req.filters)?.toString() ?: ""
        // A non-null filter result always holds at least one filter, so no "[]" check is needed
        // here.
        if (selectFilters.isNotBlank() && selectFilters != "null") {
            if (searchTypeOrdinal == SearchType.Category.ordinal) {
                searchTypeOrdinal = SearchType.NARROW_SEARCH.ordinal
            }
            params.add("filters" to selectFilters)
        }

        params.add("searchType" to searchTypeOrdinal)

        LitbService.with(lifecycle).path("/frontSearch/itemList")
            .parameters(params)
            .optionParameters(optionParams)
            .get(success, failure)
    }

    fun getRelatedSearchWordsV2(
        keyWord: String?,
        lifecycle: LifecycleOwner? = null,
        onSuccess: (RelatedSearchRespV2) -> Unit,
        onFailure: (LitbError) -> Unit,
        queryType: Int = 1
    ) {
        // A null keyword returns at once, and neither callback is ever invoked.
        keyWord ?: return
        // queryType defaults to 1 unless the caller passes another value.
        val params = arrayListOf(
            "keyword" to keyWord,
            "queryType" to queryType,
            "isRecommendRelated" to true
        )

        LitbService.with(lifecycle).path("/bi/recommend/relatedQuery")
            .parameters(params)
            .get(onSuccess, onFailure)
    }

}
