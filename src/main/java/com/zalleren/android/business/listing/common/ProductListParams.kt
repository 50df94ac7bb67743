/*
 * Holds the inputs for one product list query in a single mutable, Serializable object, so it can
 * be written into a Bundle. Every field is nullable, and most start as an empty string rather than
 * null.
 */
package com.zalleren.android.business.listing.common

import com.zalleren.android.entity.listing.FilterValue
import java.io.Serializable

class ProductListParams : Serializable {

    /**
     * 搜索关键词, 没有值则传""
     */
    var keywords: String? = ""
    /**
     * 分类id
     */
    var cid: String? = ""
    var manufacturersId: String? = ""

    /**
     * 进入列表页的方式
     */
    var fromType: String? = "search"

    /**
     * 指定属性值搜索
     */
    var attributes: String? = ""

    /**
     *  筛选属性Map
     */
    var attr: HashMap<String, HashSet<FilterValue>>? = HashMap()

    var sortBy: String? = null
    var topPIds: String? = ""
    var taskId: Int? = null
    var seedProductIds: String? = ""

    override fun toString(): String {
        // Leaves out manufacturersId, attr and seedProductIds, so log output never shows them.
        return "ProductListParams(keywords=$keywords, cid=$cid, mFromType=$fromType, attributes=$attributes, sortBy=$sortBy, topPIds=$topPIds, taskId=$taskId)"
    }


}
