/*
 * Pair of nullable, mutable strings: an attribute title and the title of its value.
 */
package com.zalleren.android.business.order.bean

class DisplayAttribute(
        var attributeTitle: String? = null,
        var attributeValueTitle: String? = null
)
