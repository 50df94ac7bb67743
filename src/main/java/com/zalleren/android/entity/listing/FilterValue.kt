package com.zalleren.android.entity.listing

import java.io.Serializable

/**
 * One value of a listing filter. Price filters carry their range in num1 / num2; category values
 * can carry their subcategories.
 */
class FilterValue : Serializable {
    var valueId: String = ""
    var attributesValuesId: String? = null
    var label: String? = null
    var innerName: String = ""
    var value: String? = null
    var imageUrl: String? = null
    var num1: String? = null
    var num2: String? = null
    var filterId: String? = null
    var checked: Boolean = false
    var multiSelect: Boolean = true
    var subCategories: List<FilterValue>? = null

    @set:JvmName("updateChecked")
    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    @set:JvmName("updateMultiSelect")
    var isMultiSelect: Boolean
        get() = multiSelect
        set(value) {
            multiSelect = value
        }

    /** Values are the same choice when their ids match. */
    override fun equals(other: Any?): Boolean =
        other is FilterValue && other.valueId == valueId && other.num1 == num1 && other.num2 == num2

    override fun hashCode(): Int = valueId.hashCode()

    override fun toString(): String = "FilterValue(valueId=$valueId, label=$label, checked=$checked)"
}
