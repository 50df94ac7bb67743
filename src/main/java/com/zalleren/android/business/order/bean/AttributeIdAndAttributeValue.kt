/*
 * Pairs an attribute id with a chosen value id, plus text, type and customized fields; the ids
 * default to 0 and the strings to null until set.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AttributeIdAndAttributeValue {
    var attributeId: Long = 0
    var attributeText: String? = null
    var attributeValueId: Long = 0
    var attributeType: String? = null
    var attributeCustomized: String? = null
}
