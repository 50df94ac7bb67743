/*
 * Lists cell data kinds; the constructor's number and text are not kept as properties.
 */
package com.zalleren.android.business.product.beans

enum class DataTypeEnum(type: Int, intro: String) {

    NULL(0, " NULL = 0;"),
    STRING_TYPE(1, "字符串"),
    ICON_TYPE(2, "icon"),
    NUMBER_TYPE(3, "数字"),
    CALCULATE_TYPE(4, "计算"),
    COMBOBOX_TYPE(5, "下拉"),

}
