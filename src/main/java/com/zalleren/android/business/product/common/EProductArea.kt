package com.zalleren.android.business.product.common

/**
 * 当前页面的具体位置
 */
enum class EProductArea {
    /**
     * Product Details 页面
     */
    DETAILS,

    /**
     * Reviews 页面
     */
    REVIEWS,

    /**
     * Recommended 页面
     */
    RECOMMENDED
}
