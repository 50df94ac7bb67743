/*
 * Pixel paddings for one waterfall item; top and bottom default to zero.
 */
package com.zalleren.android.ui.view

data class WaterfallItemSpacing(
    val outerHorizontal: Int,
    val innerHorizontal: Int,
    val top: Int = 0,
    val bottom: Int = 0,
)
