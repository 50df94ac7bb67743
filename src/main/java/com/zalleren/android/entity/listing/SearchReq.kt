/*
 * Describes one search request: keyword or category, paging (first page of 20 by default),
 * filters, selected attribute values and sort key, all mutable so one instance can be edited
 * between calls.
 */
package com.zalleren.android.entity.listing

data class SearchReq(
    var searchType: SearchType = SearchType.KeyWord,

    var keyword: String = "",

    var categoryId: String = "",

    var pageNo: Int = 1,

    var pageSize: Int = 20,

    var userStatus: UserStatus? = null,

    var filters : ArrayList<ListFilter> = ArrayList(),

    var selectedAttributes: HashMap<String, HashSet<FilterValue>> = HashMap(),

    var features: ArrayList<String> = ArrayList(),

    var sortedBy: String? = "6d",

    var makeGroup: Boolean = false,

    var topPid : String = "",

    var seedProductIds : String = "",
) {

    /**
     * Declared in the body, not the constructor, so copy() resets it to the empty string and
     * equals ignores it; the toString below also leaves it out.
     */
    var manufacturersId: String? = ""

    // makeGroup and seedProductIds are left out of the text form
    override fun toString(): String {
        return "SearchReq(searchType=$searchType, keyword='$keyword', categoryId='$categoryId', pageNo=$pageNo, " +
            "pageSize=$pageSize, userStatus=$userStatus, filters=$filters, selectedAttributes=$selectedAttributes, " +
            "features=$features, sortedBy=$sortedBy, topPid=$topPid)"
    }
}
