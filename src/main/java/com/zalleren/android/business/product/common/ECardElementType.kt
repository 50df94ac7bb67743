package com.zalleren.android.business.product.common

/**
 * 卡片元素类型
 */
enum class ECardElementType {
    /**
     * 图片
     */
    PICTURE,

    /**
     * 文本
     */
    TEXT
}
