/*
 * Holds one namespace attribute lookup and its key-to-text value map.
 */
package com.zalleren.android.request

data class NameSpaceEntity(
    val attrName: String? = null,
    val namespace: String? = null,
    val nsLanguageCode: String? = null,
    val nsCountryCode: String? = null,
    val value: Map<String, String>? = null,
    val skipCache: String? = null
) {
    /**
     * Returns an empty string when value or attrName is null or the key is absent.
     */
    fun getAttrValue(): String = value?.get(attrName) ?: ""
}
