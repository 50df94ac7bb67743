/*
 * Describes a product tag whose fields are all optional and default to null.
 */
package com.zalleren.android.entity.product

import java.io.Serializable

/**
 * This is a plain class, not a data class, so two tags compare by identity.
 */
class ProductTag(
        val url: String? = null,
        val displayPosition: Byte? = null,
        val type: String? = null,
        val displayText: String? = null,
        val itemUrl: String? = null,
        val link: String? = null,
        val sortOrder: Int? = null,
        val itemUrlSize: String? = null,
) : Serializable {
    /**
     * Prints every property, because a plain class would otherwise print only its name and hash.
     */
    override fun toString(): String {
        return "ProductTag(url=$url, displayPosition=$displayPosition, type=$type, displayText=$displayText, itemUrl=$itemUrl, link=$link, sortOrder=$sortOrder, itemUrlSize=$itemUrlSize)"
    }
}
