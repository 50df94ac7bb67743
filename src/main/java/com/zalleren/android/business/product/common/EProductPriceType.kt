/*
 * Names the three ways a product price can be displayed.
 */
package com.zalleren.android.business.product.common

enum class EProductPriceType {
    /**
     * 新人价
     */
    NEW_USER_PRICE,

    /**
     * 闪购价
     */
    FLASH_PRICE,

    /**
     * 正常显示价格
     */
    NORMAL
}
