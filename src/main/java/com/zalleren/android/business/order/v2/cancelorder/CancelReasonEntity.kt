/*
 * Holds a serializable response of cancel reasons with a count, a success flag and extra text, and
 * a replaceable list of reason items.
 */
package com.zalleren.android.business.order.v2.cancelorder

data class CancelReasonEntity(
    val totalCount: Int? = null,
    var items: List<CancelReasonItem>? = null,
    val detail: String? = null,
    val success: Boolean? = null,
    val addon: String? = null
) : java.io.Serializable {
    /**
     * This must stay Serializable so that a non-null items list serializes with its entity.
     */
    data class CancelReasonItem(
        var id: Int? = null,
        var name: String? = null,
        val description: String? = null,
        val parentId: Int? = null,
        val flowName: String? = null,
        val languageCode: String? = null
    ) : java.io.Serializable
}
