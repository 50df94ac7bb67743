/*
 * Holds a description's integer type and its text, both mutable.
 */
package com.zalleren.android.business.checkout.bean

data class DescBean(
        var type: Int,//描述类型
        var content: String,//描述文本


)
