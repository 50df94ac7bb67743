/*
 * Keeps one process-wide choice between list and grid display for product listings. It caches the
 * choice in memory and persists it through FileUtil as the enum ordinal. getStyle loads the stored
 * value on first use, and the setters update the cache and storage together.
 */
package com.zalleren.android.business.listing.common

import com.zalleren.android.util.FileUtil

object ProductStyleManager {

    enum class StyleEnum {
        LIST,
        GRID
    }

    private const val PRODUCT_DISPLAY_STYLE = "default_product_list_view_type"

    private var currentStyle: StyleEnum? = null

    fun getStyle(): StyleEnum {

        if (currentStyle == null) {

            val styleKey = FileUtil.loadInt(PRODUCT_DISPLAY_STYLE)

            // Only the ordinals 0 and 1 are accepted. Any other stored int leaves the cache null,
            // so GRID is cached but not saved.
            if (StyleEnum.values().map { it.ordinal }.contains(styleKey)) {
                currentStyle = StyleEnum.values()[styleKey]
            }
        }

        if (currentStyle == null) {
            currentStyle = StyleEnum.GRID
        }

        return currentStyle ?: StyleEnum.GRID
    }

    /**
     * Because the ordinal is what gets saved, reordering StyleEnum would change the meaning of
     * values already stored.
     */
    fun restoreStyle(type: StyleEnum) {
        currentStyle = type
        FileUtil.saveInt(PRODUCT_DISPLAY_STYLE, type.ordinal)
    }

    fun reverseStyle() {

        // Reads getStyle(), so the stored value is used even before it has been cached.
        restoreStyle(when {
            getStyle() == StyleEnum.LIST -> StyleEnum.GRID
            else -> StyleEnum.LIST
        })

    }

    fun isListStyle(): Boolean = getStyle() == StyleEnum.LIST

    val defaultSizeOfColorSku: Int
        get() = if (isListStyle()) 7 else 5
}
